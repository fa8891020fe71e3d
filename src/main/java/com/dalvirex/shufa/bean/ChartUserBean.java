/*
 * Mutable per-user record with public fields and no accessors; the three flags start false and
 * both surfaces start null until assigned.
 */
package com.dalvirex.shufa.bean;

import org.webrtc.sdk.SophonSurfaceView;

public class ChartUserBean {
    public  String mUserId;
    public  String mUserName;
    public  boolean mIsCameraFlip;
    public  boolean mIsScreenFlip;
    public  boolean mIsYinpinFlip;
    public  SophonSurfaceView mCameraSurface;//摄像头渲染surface
    public  SophonSurfaceView mScreenSurface;//共享桌面渲染surface
}
