/*
 * Response wrapper holding a JobLevelResult with a list of JobLevelBean rows. getResult returns
 * the nested object as stored, which can be null, while the list getter goes through
 * Null.compatNullList.
 */
package com.dalvirex.shufa.bean.wages;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;
import java.util.List;

public class JobLevelResp extends BaseBean implements Serializable {

    private JobLevelResult result;

    public JobLevelResult getResult() {
        return result;
    }

    public void setResult(JobLevelResult result) {
        this.result = result;
    }

    public static class JobLevelResult implements Serializable {
        private List<JobLevelBean> list;

        public List<JobLevelBean> getList() {
            return Null.compatNullList(list);
        }

        public void setList(List<JobLevelBean> list) {
            this.list = list;
        }
    }
}
