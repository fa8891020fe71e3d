/*
 * Holds one course, audio or video item as plain String fields with getters and setters. It is not
 * a response wrapper and has no BaseBean parent. It carries three separate name fields,
 * courseName, name and videoName, and nothing here keeps them in step.
 */
package com.dalvirex.shufa.bean;

/**
 * One free course / audio / video entry; the player screens also build these themselves.
 */
public class FreeCourseListBean {

    private String id;
    private String courseName;
    private String name;
    private String image;
    private String path;
    /**
     * Duration, play rate and study count are all text, so any arithmetic or formatting needs
     * parsing first, and each is null until set.
     */
    private String duration;
    private String playRate;
    private String studyNum;
    /**
     * Kept apart from id; an item can carry both, and nothing here links the two.
     */
    private String videoId;
    private String videoName;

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getPlayRate() {
        return playRate;
    }

    public void setPlayRate(String playRate) {
        this.playRate = playRate;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
}
