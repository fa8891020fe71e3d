/*
 * Wraps a ResultBean carrying teacher details, a broadcast text, day and work ints, two yujing
 * strings, and two lists: ListStudentBean entries and TaskListBean items. Each ListStudentBean
 * nests a MemberBean and an NkTaskClassBean, so reading a student's member id walks getResult(),
 * getList_student(), the list element and then getMember(). Accessors store and return references
 * unchanged, with one exception: getBroadcast_content() turns null into an empty string. The outer
 * class is declared Serializable in addition to extending BaseBean.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ZuoyeFBean extends BaseBean implements Serializable{

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * days, isWorkNowColor and isWorkNowNum are ints, so each reads 0 when never set, and a
         * missing value looks the same as a real 0.
         */
        private int days;
        private String teacherNickName;
        /**
         * Read through getBroadcast_content(), which never returns null.
         */
        private String broadcast_content;
        private String teacherPhone;
        private String teacherheadImage;
        /**
         * There are two separate lists: list_student holds ListStudentBean entries and list holds
         * TaskListBean entries. Both stay null until set, and their getters hand back the stored
         * list itself rather than a copy.
         */
        private List<ListStudentBean> list_student;
        private List<TaskListBean> list;
        /**
         * Stored as a plain int with no range check, so whatever the setter receives is returned
         * unchanged.
         */
        private  int isWorkNowColor;
        private  int isWorkNowNum;
        /**
         * yujingInfo and yujingId are independent Strings, and nothing here keeps them consistent,
         * so one can be set while the other is null.
         */
        private String yujingInfo;
        private String yujingId;

        public String getYujingInfo() {
            return yujingInfo;
        }

        public void setYujingInfo(String yujingInfo) {
            this.yujingInfo = yujingInfo;
        }

        public String getYujingId() {
            return yujingId;
        }

        public void setYujingId(String yujingId) {
            this.yujingId = yujingId;
        }

        public int getDays() {
            return days;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public int getIsWorkNowColor() {
            return isWorkNowColor;
        }

        public void setIsWorkNowColor(int isWorkNowColor) {
            this.isWorkNowColor = isWorkNowColor;
        }

        public String getTeacherNickName() {
            return teacherNickName;
        }

        public void setTeacherNickName(String teacherNickName) {
            this.teacherNickName = teacherNickName;
        }

        public String getBroadcast_content() {
            // Returns an empty string when the field is null, so callers can append the value or
            // measure its length without a null check. For example, after
            // setBroadcast_content(null) this returns "" with length 0, while any other value
            // comes back unchanged.
            if(broadcast_content==null){
                return "";
            }
            return broadcast_content;
        }

        /**
         * Stores the argument as is, including null; the substitution happens only on read.
         */
        public void setBroadcast_content(String broadcast_content) {
            this.broadcast_content = broadcast_content;
        }

        public int getIsWorkNowNum() {
            return isWorkNowNum;
        }

        public void setIsWorkNowNum(int isWorkNowNum) {
            this.isWorkNowNum = isWorkNowNum;
        }

        public String getTeacherPhone() {
            return teacherPhone;
        }

        public void setTeacherPhone(String teacherPhone) {
            this.teacherPhone = teacherPhone;
        }

        public String getTeacherheadImage() {
            return teacherheadImage;
        }

        public void setTeacherheadImage(String teacherheadImage) {
            this.teacherheadImage = teacherheadImage;
        }

        public List<ListStudentBean> getList_student() {
            return list_student;
        }

        public void setList_student(List<ListStudentBean> list_student) {
            this.list_student = list_student;
        }

        public List<TaskListBean> getList() {
            return list;
        }

        public void setList(List<TaskListBean> list) {
            this.list = list;
        }

        /**
         * One entry of list_student, combining two long date fields, credit and type ints, several
         * task and reply Strings, two image lists and two nested beans. Fields that are never set
         * read as null, 0 or 0L.
         */
        public static class ListStudentBean {

            private MemberBean member;
            private String id;
            private String state;
            private int credit;
            /**
             * createDate and updateDate are longs, unlike the String createDate in ZhiboItemBean,
             * and this class does not fix their unit.
             */
            private long createDate;
            private String headImage;
            private long updateDate;
            /**
             * state and status are two separate String fields that this class does not relate, so
             * code must choose which one it reads.
             */
            private String status;
            private String remarks;
            /**
             * taskImg is typed as a list of Strings, while replyImage uses the wildcard List<?>.
             * Elements of replyImage can only be read as Object, and nothing but null can be added
             * to it through that type.
             */
            private List<String> taskImg;
            private List<?> replyImage;
            private String replyWritten;
            private String taskWritten;
            private int type;
            private String replayAudio;
            private String replyVideo;
            private String taskVideo;
            private String taskAudio;

            /**
             * Holds only an id, reached through getNkTaskClass(), which returns null if this was
             * never set, so chained calls need a null check.
             */
            private NkTaskClassBean nkTaskClass;

            public long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(long updateDate) {
                this.updateDate = updateDate;
            }

            public String getReplyWritten() {
                return replyWritten;
            }

            public void setReplyWritten(String replyWritten) {
                this.replyWritten = replyWritten;
            }

            public String getTaskWritten() {
                return taskWritten;
            }

            public void setTaskWritten(String taskWritten) {
                this.taskWritten = taskWritten;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getReplayAudio() {
                return replayAudio;
            }

            public void setReplayAudio(String replayAudio) {
                this.replayAudio = replayAudio;
            }

            public String getReplyVideo() {
                return replyVideo;
            }

            public void setReplyVideo(String replyVideo) {
                this.replyVideo = replyVideo;
            }

            public String getTaskVideo() {
                return taskVideo;
            }

            public void setTaskVideo(String taskVideo) {
                this.taskVideo = taskVideo;
            }

            public String getTaskAudio() {
                return taskAudio;
            }

            public void setTaskAudio(String taskAudio) {
                this.taskAudio = taskAudio;
            }

            public NkTaskClassBean getNkTaskClass() {
                return nkTaskClass;
            }

            public void setNkTaskClass(NkTaskClassBean nkTaskClass) {
                this.nkTaskClass = nkTaskClass;
            }

            public MemberBean getMember() {
                return member;
            }

            public void setMember(MemberBean member) {
                this.member = member;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public int getCredit() {
                return credit;
            }

            public void setCredit(int credit) {
                this.credit = credit;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(long createDate) {
                this.createDate = createDate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getHeadImage() {
                return headImage;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public List<String> getTaskImg() {
                return taskImg;
            }

            public void setTaskImg(List<String> taskImg) {
                this.taskImg = taskImg;
            }

            public List<?> getReplyImage() {
                return replyImage;
            }

            public void setReplyImage(List<?> replyImage) {
                this.replyImage = replyImage;
            }

            /**
             * studyUnit here is a double, while Xuexi2Bean stores a field of the same name as a
             * String; unset, it reads 0.0.
             */
            public static class MemberBean {

                private String nickName;
                private String id;
                private double studyUnit;

                public String getNickName() {
                    return nickName;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public double getStudyUnit() {
                    return studyUnit;
                }

                public void setStudyUnit(double studyUnit) {
                    this.studyUnit = studyUnit;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }
            }

            /**
             * Wraps a single String id, so a student entry exposes it only through
             * getNkTaskClass().getId().
             */
            public static class NkTaskClassBean {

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


}
