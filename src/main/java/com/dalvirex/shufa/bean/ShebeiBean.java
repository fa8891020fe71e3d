/*
 * Holds a list of entries, each an id plus a device name and model. The accessors keep the
 * snake_case spelling in getDevice_name and getDevice_model, so renaming either field also renames
 * those methods. result is null until set.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ShebeiBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * One entry. All three fields are Strings, and none of them is checked.
     */
    public static class ResultBean {

        private String id;
        /**
         * Device name/model as the login request sends them (device_name, device_model); shown by
         * ShebeiAdapter.
         */
        private String device_name;
        private String device_model;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getDevice_model() {
            return device_model;
        }

        public void setDevice_model(String device_model) {
            this.device_model = device_model;
        }
    }
}
