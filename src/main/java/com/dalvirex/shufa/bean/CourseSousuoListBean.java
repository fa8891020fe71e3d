/*
 * Wraps a course search, or a member's courses, as result.list of ListBean entries with id, name,
 * cover image and collect flag. Both endpoints share this shape, so the same list code can render
 * either. Nothing is parsed or copied: getters return the stored references, and an unset list
 * reads as null rather than empty.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * Response of /api/franchisee/getCourseByName and getMemberCourse.
 */
public class CourseSousuoListBean extends BaseBean {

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

            private String id;
            private String courseName;
            private String image;
            /**
             * isCollect is a String, not a boolean, so callers compare its text; this class fixes
             * no particular values.
             */
            private String isCollect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getIsCollect() {
                return isCollect;
            }

            public void setIsCollect(String isCollect) {
                this.isCollect = isCollect;
            }
        }
    }
}
