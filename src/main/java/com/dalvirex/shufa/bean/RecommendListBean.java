/*
 * Holds one course entry: its ids, name, summary, image, price, counters and several flag codes,
 * as a plain bean that does not extend BaseBean. Most values are kept as Strings, including the
 * counts, the price and expireTime; only totalStudy and totalClass are ints. Callers must
 * therefore parse values before any arithmetic or numeric comparison. Each getter returns what its
 * setter last stored, or null or 0 if nothing was set.
 */
package com.dalvirex.shufa.bean;

public class RecommendListBean {

    /**
     * id : 5abae85806834037b45ec51dd29d7b7a
     * focusNum : 12
     * courseName : 履行法律手续是伊方
     * studyNum : 2
     * isLive : 0
     * totalLive : 2
     * summary : 道具的撒多发士大夫
     * classId : 43f277434f3242bda05b9f2428e63e61
     * expireTime : 1540569600
     * isShort : 1
     * isAudio : 0
     * is_get_job : 2
     * totalStudy : 12
     * member_course_id : eed0b2be0688483f87aa45f9f8533536
     * isStudy : 1
     * price : 500.00
     * image : http://images.example/a/userfiles/ueditor/image/20181007/20181007212557_485.jpg
     * totalClass : 4
     */

    private String id;
    /**
     * The isStudy, isLive, isShort and isAudio flags are Strings ("0" or "1" in the sample), so
     * test them with "1".equals(...) rather than as booleans.
     */
    private String isStudy;
    private String focusNum;
    /**
     * duration has no key in the sample, so it stays null unless the data supplies it.
     */
    private String duration;
    private String isLive;
    private String totalLive;
    private String studyNum;
    private String summary;
    private String classId;
    /**
     * Digits held as text, ten of them in the sample; compared as Strings, "9" sorts after "10",
     * so two values order correctly as text only when their lengths match.
     */
    private String expireTime;
    private String isShort;
    private String isAudio;
    /**
     * The sample value is "2", so this code is not limited to 0 and 1; the underscore name matches
     * its key exactly.
     */
    private String is_get_job;
    /**
     * An int, unlike studyNum and focusNum, so an absent value reads 0 here but null for those
     * two.
     */
    private int totalStudy;
    private String member_course_id;
    /**
     * Kept as the text sent, such as "500.00"; Double.parseDouble throws NumberFormatException on
     * non-numeric text and NullPointerException on null.
     */
    private String price;
    private String image;
    private int totalClass;
    private String courseName;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getIsLive() {
        return isLive;
    }

    public void setIsLive(String isLive) {
        this.isLive = isLive;
    }

    public String getTotalLive() {
        return totalLive;
    }

    public void setTotalLive(String totalLive) {
        this.totalLive = totalLive;
    }

    public String getMember_course_id() {
        return member_course_id;
    }

    public void setMember_course_id(String member_course_id) {
        this.member_course_id = member_course_id;
    }

    public String getIs_get_job() {
        return is_get_job;
    }

    public void setIs_get_job(String is_get_job) {
        this.is_get_job = is_get_job;
    }

    public String getIsAudio() {
        return isAudio;
    }

    public void setIsAudio(String isAudio) {
        this.isAudio = isAudio;
    }

    public String getIsShort() {
        return isShort;
    }

    public void setIsShort(String isShort) {
        this.isShort = isShort;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getIsStudy() {
        return isStudy;
    }

    public void setIsStudy(String isStudy) {
        this.isStudy = isStudy;
    }

    public String getFocusNum() {
        return focusNum;
    }

    public void setFocusNum(String focusNum) {
        this.focusNum = focusNum;
    }

    public String getStudyNum() {
        return studyNum;
    }

    public void setStudyNum(String studyNum) {
        this.studyNum = studyNum;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTotalStudy() {
        return totalStudy;
    }

    public void setTotalStudy(int totalStudy) {
        this.totalStudy = totalStudy;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getTotalClass() {
        return totalClass;
    }

    public void setTotalClass(int totalClass) {
        this.totalClass = totalClass;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
