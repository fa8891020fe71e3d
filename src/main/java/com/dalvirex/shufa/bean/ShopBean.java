/*
 * Holds one reply for a shop page. A ShopBean wraps a ResultBean, which carries three independent
 * lists of goods and top entries, each reached through plain getters and setters. No method checks
 * or transforms anything, so every field stays null until its setter runs. Callers must therefore
 * null-check the result and each list before iterating. The getters hand back the stored list
 * itself, not a copy, so adding to or clearing a returned list changes this bean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

public class ShopBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The hot list uses the CreditGoodsListBean element type, not a type named after the
         * field, so code reading hotGoodsList works with CreditGoodsListBean items.
         */
        private List<CreditGoodsListBean> hotGoodsList;
        private List<SelectedGoodsListBean> selectedGoodsList;
        private List<TopLBListBean> topLBList;

        public List<CreditGoodsListBean> getHotGoodsList() {
            return hotGoodsList;
        }

        public void setHotGoodsList(List<CreditGoodsListBean> hotGoodsList) {
            this.hotGoodsList = hotGoodsList;
        }

        public List<SelectedGoodsListBean> getSelectedGoodsList() {
            return selectedGoodsList;
        }

        public void setSelectedGoodsList(List<SelectedGoodsListBean> selectedGoodsList) {
            this.selectedGoodsList = selectedGoodsList;
        }

        public List<TopLBListBean> getTopLBList() {
            return topLBList;
        }

        public void setTopLBList(List<TopLBListBean> topLBList) {
            this.topLBList = topLBList;
        }

        public static class CreditGoodsListBean {

            private String id;
            /**
             * Shown by ShopTjAdapter2 (same keys as SelectedGoodsListBean).
             */
            private String goodsName;
            private String image;
            /**
             * Price is kept as text, so any sum or comparison must parse it first and cope with
             * null or non-numeric values.
             */
            private String price;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Each top entry carries just an image path. It is a distinct type from
         * TopLunboBean.ResultBean.ListBean even though the shape matches, so the two are not
         * interchangeable.
         */
        public static class TopLBListBean {

            private String imagePath;

            public String getImagePath() {
                return imagePath;
            }

            public void setImagePath(String imagePath) {
                this.imagePath = imagePath;
            }
        }
    }
}
