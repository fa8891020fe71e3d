/*
 * Holds cities as ResultBean entries, each with its id, name and a list of ClassRoomBean rooms,
 * giving a two-level city-to-room choice. Both nested classes implement Serializable, which is
 * what lets a city's classRoom list travel whole. The outer bean does not declare Serializable
 * itself.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of /api/course/nkCourseJobMember/getClassRoom: cities, each with its class rooms.
 * The list and a city's classRoom list are handed through a Bundle, hence Serializable.
 */
public class BanjiCityBean extends BaseBean {

    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {

        private String id;
        private String name;
        /**
         * Null until set and returned without copying. A city with no rooms may carry null or an
         * empty list, and nothing here turns one into the other.
         */
        private List<ClassRoomBean> classRoom;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ClassRoomBean> getClassRoom() {
            return classRoom;
        }

        public void setClassRoom(List<ClassRoomBean> classRoom) {
            this.classRoom = classRoom;
        }

        public static class ClassRoomBean implements Serializable {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
