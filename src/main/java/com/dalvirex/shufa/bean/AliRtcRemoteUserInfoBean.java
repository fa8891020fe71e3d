/*
 * Plain holder of five string fields with getters and setters. It is Serializable so a list of
 * them can travel in a Bundle or Intent. It declares no serialVersionUID, so the JVM derives one
 * from the class shape, and changing the fields changes that value.
 */
package com.dalvirex.shufa.bean;

import java.io.Serializable;

/**
 * Copy of a remote RTC participant's info, passed as a list through a Bundle.
 */
public class AliRtcRemoteUserInfoBean implements Serializable {

    /**
     * Every field starts null and stays null until its setter is called, since the class has only
     * the default constructor.
     */
    private String callID;
    private String sessionID;
    private String userID;
    private String displayName;
    private String streamLabel;

    public String getCallID() {
        return callID;
    }

    public void setCallID(String callID) {
        this.callID = callID;
    }

    public String getSessionID() {
        return sessionID;
    }

    public void setSessionID(String sessionID) {
        this.sessionID = sessionID;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getStreamLabel() {
        return streamLabel;
    }

    public void setStreamLabel(String streamLabel) {
        this.streamLabel = streamLabel;
    }
}
