/*
 * Maps an address list response as result, then list, then one address per entry with its id,
 * contact, phone, area, street text and isDefault marker. Area and address are separate strings,
 * so a full address must be joined by the caller. Nothing here ensures that only one entry is
 * marked as the default.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/goods/getMemberAddressList.
 */
public class GetMemberAddressListBean extends BaseBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String addressId;
            private String contact;
            /**
             * Free text; no format check is made here.
             */
            private String contactPhone;
            private String area;
            private String address;
            /**
             * A String, not a boolean, so a caller compares it with the value the response uses.
             * It is null when absent, and calling equals on a null field throws, so put the
             * constant first in that comparison.
             */
            private String isDefault;

            public String getAddressId() {
                return addressId;
            }

            public void setAddressId(String addressId) {
                this.addressId = addressId;
            }

            public String getContact() {
                return contact;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(String isDefault) {
                this.isDefault = isDefault;
            }
        }
    }
}
