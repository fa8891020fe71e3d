/*
 * Response wrapper holding a list of teacher class entries, each with display fields, a nested
 * user id and a counter that the client can bump locally. The getters for result, info and
 * is_never are routed through Null helpers instead of returning the raw fields. Setters store
 * values unchanged, so any softening of missing data happens only when the data is read.
 */
package com.dalvirex.shufa.bean.warning;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.shufa.utils.Null;

import java.io.Serializable;
import java.util.List;

public class TeacherClassInfoResp extends BaseBean implements Serializable {

    private List<TeacherClassInfoList> result;

    public List<TeacherClassInfoList> getResult() {
        // Routes the list through Null.compatNullList rather than returning the field, so callers
        // get whatever that helper yields when no list was set.
        return Null.compatNullList(result);
    }

    public void setResult(List<TeacherClassInfoList> result) {
        this.result = result;
    }

    public static class TeacherClassInfoList implements Serializable {

        private String info;
        private String nickName;
        private String headImage;
        private String id;
        private TeacherClassInfoUser user;
        private String is_never;
        private long lastTime;
        private int chuiliNum;
        private String yujingId;

        public String getYujingId() {
            return yujingId;
        }

        public void setYujingId(String yujingId) {
            this.yujingId = yujingId;
        }

        public int getChuiliNum() {
            return chuiliNum;
        }

        public void setChuiliNum(int chuiliNum) {
            this.chuiliNum = chuiliNum;
        }

        /**
         * Raises chuiliNum by one with no upper bound, so two calls on a count of 2 leave 4.
         */
        public void chuLi() {
            chuiliNum++;
        }

        public long getLastTime() {
            return lastTime;
        }

        public void setLastTime(long lastTime) {
            this.lastTime = lastTime;
        }

        public String getIs_never() {
            // Passes "0" to Null.defaultNullValue as the fallback for is_never.
            return Null.defaultNullValue(is_never,"0");
        }

        public void setIs_never(String is_never) {
            this.is_never = is_never;
        }

        public String getNickName() {
            // Concatenating with "" turns a null nickName into the text "null", so this getter
            // never returns a null reference.
            return nickName + "";
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public TeacherClassInfoUser getUser() {
            return user;
        }

        public void setUser(TeacherClassInfoUser user) {
            this.user = user;
        }

        public String getInfo() {
            return Null.compatNullValue(info);
        }

        public void setInfo(String info) {
            this.info = info;
        }


        /**
         * Nested user object that carries only an id.
         */
        public static class TeacherClassInfoUser implements Serializable {
            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
