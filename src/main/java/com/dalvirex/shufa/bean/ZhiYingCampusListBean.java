/*
 * Models a reply whose data is a list of DataBean entries. Each entry has a campusId, name,
 * address, a double distance and one image string.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Reply shaped {code, data, msg}; code and msg come from BaseBean.
 * The screens treat code 200 as success.
 */
public class ZhiYingCampusListBean extends BaseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The entry's only id. Nothing here checks it for null or for duplicates across the list.
         */
        private String campusId;
        /**
         * Shown by XiaoQuListAdapter; same keys as ZhiYingCampusDetailBean.DataBean, image is the
         * cover.
         */
        private String name;
        private String address;
        /**
         * A double that reads 0.0 when unset. The list keeps the order it was set in, and nothing
         * here sorts by distance.
         */
        private double distance;
        private String image;

        public String getCampusId() {
            return campusId;
        }

        public void setCampusId(String campusId) {
            this.campusId = campusId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
