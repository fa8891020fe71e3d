/*
 * Serializable record of one task and its reply. It holds who made it (member and headImage),
 * when, a credit value and an isEvaluate int. It also holds the task's written text, audio, video
 * and images, plus the matching reply fields. Alongside them sits a select boolean, false until
 * setSelect is called, which no other member reads. Both this class and its nested MemberBean
 * implement Serializable, so a whole instance, member included, can go through Java serialization.
 */
package com.dalvirex.shufa.bean;

import java.io.Serializable;
import java.util.List;

public class TaskListBean implements Serializable {

    private String createDate;
    /**
     * credit is a double, so sums of credits can carry binary rounding error; compare with a
     * tolerance or round before showing.
     */
    private double credit;
    private String headImage;
    private String id;
    /**
     * isEvaluate is an int defaulting to 0, unlike the String flags in other beans, so tests
     * compare numbers.
     */
    private int isEvaluate;
    private MemberBean member;
    /**
     * The audio reply is read through getReplayAudio, spelled differently from the other reply
     * accessors, so searches for "reply" miss it.
     */
    private String replayAudio;
    private List<String> replyImage;
    private String replyVideo;
    private String replyWritten;
    private String taskAudio;
    private List<String> taskImg;
    private String taskVideo;
    private String taskWritten;
    private boolean select;

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public double getCredit() {
        return credit;
    }

    public void setCredit(double credit) {
        this.credit = credit;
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

    public int getIsEvaluate() {
        return isEvaluate;
    }

    public void setIsEvaluate(int isEvaluate) {
        this.isEvaluate = isEvaluate;
    }

    public MemberBean getMember() {
        return member;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public String getReplayAudio() {
        return replayAudio;
    }

    public void setReplayAudio(String replayAudio) {
        this.replayAudio = replayAudio;
    }

    public List<String> getReplyImage() {
        return replyImage;
    }

    public void setReplyImage(List<String> replyImage) {
        this.replyImage = replyImage;
    }

    public String getReplyVideo() {
        return replyVideo;
    }

    public void setReplyVideo(String replyVideo) {
        this.replyVideo = replyVideo;
    }

    public String getReplyWritten() {
        return replyWritten;
    }

    public void setReplyWritten(String replyWritten) {
        this.replyWritten = replyWritten;
    }

    public String getTaskAudio() {
        return taskAudio;
    }

    public void setTaskAudio(String taskAudio) {
        this.taskAudio = taskAudio;
    }

    public List<String> getTaskImg() {
        return taskImg;
    }

    public void setTaskImg(List<String> taskImg) {
        this.taskImg = taskImg;
    }

    public String getTaskVideo() {
        return taskVideo;
    }

    public void setTaskVideo(String taskVideo) {
        this.taskVideo = taskVideo;
    }

    public String getTaskWritten() {
        return taskWritten;
    }

    public void setTaskWritten(String taskWritten) {
        this.taskWritten = taskWritten;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * MemberBean must stay Serializable. The member field is serialized with the task, and a
     * non-serializable member would make writing the whole TaskListBean fail with
     * NotSerializableException.
     */
    public static class MemberBean implements Serializable {

        private String nickName;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
