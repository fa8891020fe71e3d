/*
 * Holds one teacher entry's id, memberId, campusId, taskClassId and nickName as Strings, plus an
 * isSelect flag that starts false and changes only through setSelect.
 */
package com.dalvirex.shufa.bean;

public class TeacherItemBean {

    private String nickName;
    private String id;
    private String campusId;
    private String memberId;
    private boolean isSelect = false;
    private String taskClassId;

    public String getTaskClassId() {
        return taskClassId;
    }

    public void setTaskClassId(String taskClassId) {
        this.taskClassId = taskClassId;
    }

    /**
     * isSelect and setSelect follow the boolean bean convention, so the property is named select
     * while the field is isSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCampusId() {
        return campusId;
    }

    public void setCampusId(String campusId) {
        this.campusId = campusId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
