/*
 * Response wrapper whose result is a single JobNode, the top node of the tree, returned as stored.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;

public class JobsResp extends BaseBean implements Serializable {

    private JobNode result;

    public JobNode getResult() {
        return result;
    }

    public void setResult(JobNode result) {
        this.result = result;
    }
}
