/*
 * Holds one item with twenty String fields covering times, names, links, flags and identifiers.
 * Unlike most beans in this package, it extends nothing and has no nested types. Every accessor
 * reads or writes exactly one field, so any field that was never set reads as null.
 */
package com.dalvirex.shufa.bean;

public class ZhiboItemBean{

    /**
     * Flags such as isFree, isReserve, isFinish and isIndex are Strings rather than booleans, so
     * checks must compare text, and a null value is neither true nor false.
     */
    private String isFree;
    private String isReserve;
    private String coverImg;
    /**
     * There are two start/end pairs, startLiveTime/endLiveTime and startTime/endTime. The class
     * keeps them independent and does not check that an end follows its start.
     */
    private String startLiveTime;
    private String liveName;
    private String videoId;
    private String endLiveTime;
    private String isFinish;
    private String isIndex;
    private String courseSummary;
    private String courseName;
    private String speaker;
    /**
     * Stored separately and not derived from any of the times here, so it can disagree with the
     * start and end values.
     */
    private String liveDuration;
    private String liveUrl;
    private String startTime;
    /**
     * Kept as text, so ordering items by sortNum without parsing compares strings, and "10" sorts
     * before "9"; parse it to a number first for numeric order.
     */
    private String sortNum;
    /**
     * id and courseId are separate Strings, and neither is checked for null or format.
     */
    private String id;
    private String endTime;
    private String courseId;
    /**
     * A String here, whereas ZuoyeFBean's list entries store createDate as a long, so code that
     * handles both must convert.
     */
    private String createDate;

    public String getIsFree() {
        return isFree;
    }

    public void setIsFree(String isFree) {
        this.isFree = isFree;
    }

    public String getIsReserve() {
        return isReserve;
    }

    public void setIsReserve(String isReserve) {
        this.isReserve = isReserve;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getStartLiveTime() {
        return startLiveTime;
    }

    public void setStartLiveTime(String startLiveTime) {
        this.startLiveTime = startLiveTime;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getEndLiveTime() {
        return endLiveTime;
    }

    public void setEndLiveTime(String endLiveTime) {
        this.endLiveTime = endLiveTime;
    }

    public String getIsFinish() {
        return isFinish;
    }

    public void setIsFinish(String isFinish) {
        this.isFinish = isFinish;
    }

    public String getIsIndex() {
        return isIndex;
    }

    public void setIsIndex(String isIndex) {
        this.isIndex = isIndex;
    }

    public String getCourseSummary() {
        return courseSummary;
    }

    public void setCourseSummary(String courseSummary) {
        this.courseSummary = courseSummary;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSpeaker() {
        return speaker;
    }

    public void setSpeaker(String speaker) {
        this.speaker = speaker;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getSortNum() {
        return sortNum;
    }

    public void setSortNum(String sortNum) {
        this.sortNum = sortNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
