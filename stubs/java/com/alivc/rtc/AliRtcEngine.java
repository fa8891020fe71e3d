// Stand-in for AliRTC's AliRtcEngine: no media and no RTC server. joinChannel reports success
// (onJoinChannelResult(0), posted to the main thread); remote users exist only when a test calls
// remoteUserJoin / remoteUserLeave, which send the same notifications a real channel would.
package com.alivc.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.webrtc.sdk.SophonSurfaceView;

import java.util.LinkedHashMap;
import java.util.Map;

public class AliRtcEngine {
    public enum AliRtcVideoTrack { AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth }

    public enum AliRtcAudioTrack { AliRtcAudioTrackNo, AliRtcAudioTrackMic }

    public enum AliRtcRenderMode { AliRtcRenderModeAuto }

    public enum AliRtcRenderMirrorMode { AliRtcRenderMirrorModeOnlyFront, AliRtcRenderMirrorModeAllEnabled, AliRtcRenderMirrorModeAllDisable }

    public enum AliRtcOrientationMode { AliRtcOrientationModePortrait, AliRtcOrientationModeAuto }

    public static class AliVideoCanvas {
        public SophonSurfaceView view;
        public AliRtcRenderMode renderMode = AliRtcRenderMode.AliRtcRenderModeAuto;
        public AliRtcRenderMirrorMode mirrorMode = AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront;
    }

    public static class AliRtcBeautyConfig {
        public float smoothnessLevel;
        public float whiteningLevel;
    }

    public static class RTCRemoteVideoStats {
    }

    private static AliRtcEngine instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AliRtcRemoteUserInfo> remoteUsers = new LinkedHashMap<>();
    private AliRtcEngineEventListener eventListener;
    private AliRtcEngineNotify engineNotify;
    private boolean joined;
    private boolean autoSubscribe = true;
    private boolean audioPublish = true;

    private AliRtcEngine() {
    }

    public static synchronized AliRtcEngine getInstance(Context context) {
        if (instance == null) {
            instance = new AliRtcEngine();
        }
        return instance;
    }

    /**
     * The mode is ignored in this stub, unlike AliRTC, where it sets web compatibility for the
     * channel.
     */
    public static void setH5CompatibleMode(int mode) {
    }

    public void setRtcEngineEventListener(AliRtcEngineEventListener listener) {
        eventListener = listener;
    }

    public void setRtcEngineNotify(AliRtcEngineNotify notify) {
        engineNotify = notify;
    }

    /**
     * autoPublish is ignored in this stub; in AliRTC it controls whether local tracks are
     * published automatically after joining. Only the subscribe flag changes behaviour here.
     */
    public void setAutoPublishSubscribe(boolean autoPublish, boolean autoSubscribe) {
        this.autoSubscribe = autoSubscribe;
    }

    public int joinChannel(AliRtcAuthInfo authInfo, String displayName) {
        joined = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (joined && eventListener != null) {
                    eventListener.onJoinChannelResult(0);
                }
            }
        });
        return 0;
    }

    public int leaveChannel() {
        joined = false;
        remoteUsers.clear();
        return 0;
    }

    public void destroy() {
        leaveChannel();
        eventListener = null;
        engineNotify = null;
        synchronized (AliRtcEngine.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    /**
     * Test hook: a remote user comes online in the joined channel with a camera and/or microphone
     * track; with auto-subscribe on, the subscription succeeds at once. Returns false when not
     * joined.
     */
    public boolean remoteUserJoin(String uid, String displayName, boolean camera, boolean audio) {
        return remoteUserJoin(uid, displayName, camera ? AliRtcVideoTrack.AliRtcVideoTrackCamera : AliRtcVideoTrack.AliRtcVideoTrackNo, audio);
    }

    /** Test hook: as above, with the video track(s) the remote user publishes (e.g. a screen share only). */
    public boolean remoteUserJoin(String uid, String displayName, AliRtcVideoTrack video, boolean audio) {
        if (!joined) {
            return false;
        }
        boolean hasVideo = video != AliRtcVideoTrack.AliRtcVideoTrackNo;
        remoteUsers.put(uid, new AliRtcRemoteUserInfo(uid, displayName, audio));
        AliRtcAudioTrack mic = audio ? AliRtcAudioTrack.AliRtcAudioTrackMic : AliRtcAudioTrack.AliRtcAudioTrackNo;
        if (engineNotify != null) {
            engineNotify.onRemoteUserOnLineNotify(uid);
            if (hasVideo || audio) {
                engineNotify.onRemoteTrackAvailableNotify(uid, mic, video);
            }
        }
        if (autoSubscribe && (hasVideo || audio) && eventListener != null) {
            eventListener.onSubscribeResult(uid, 0, video, mic);
        }
        return true;
    }

    /** Test hook: a remote user leaves the channel. */
    public void remoteUserLeave(String uid) {
        if (remoteUsers.remove(uid) != null && engineNotify != null) {
            engineNotify.onRemoteUserOffLineNotify(uid);
        }
    }

    public AliRtcRemoteUserInfo getUserInfo(String uid) {
        return remoteUsers.get(uid);
    }

    public String[] getOnlineRemoteUsers() {
        return remoteUsers.keySet().toArray(new String[0]);
    }

    public boolean isUserOnline(String uid) {
        return remoteUsers.containsKey(uid);
    }

    public int setRemoteViewConfig(AliVideoCanvas canvas, String uid, AliRtcVideoTrack track) {
        AliRtcRemoteUserInfo user = remoteUsers.get(uid);
        if (user == null) {
            return -1;
        }
        if (track == AliRtcVideoTrack.AliRtcVideoTrackCamera) {
            user.cameraCanvas = canvas;
        } else if (track == AliRtcVideoTrack.AliRtcVideoTrackScreen) {
            user.screenCanvas = canvas;
        }
        return 0;
    }

    public int setLocalViewConfig(AliVideoCanvas canvas, AliRtcVideoTrack track) {
        return 0;
    }

    public int configLocalAudioPublish(boolean enable) {
        audioPublish = enable;
        return 0;
    }

    public boolean isLocalAudioPublishEnabled() {
        return audioPublish;
    }

    /**
     * The enable flag is not stored in this stub, unlike the audio flag above. In AliRTC it
     * decides whether the camera track is published.
     */
    public int configLocalCameraPublish(boolean enable) {
        return 0;
    }

    public int publish() {
        return 0;
    }

    public int startPreview() {
        return 0;
    }

    public int stopPreview() {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }

    public String getMediaInfoWithUserId(String uid, AliRtcVideoTrack track, String[] keys) {
        return "";
    }

    public int muteRemoteAudioPlaying(String uid, boolean mute) {
        return 0;
    }

    public int muteAllRemoteAudioPlaying(boolean mute) {
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        return 0;
    }

    public int setRecordingVolume(int volume) {
        return 0;
    }

    public int setEarBackVolume(int volume) {
        return 0;
    }

    /**
     * Returns 0 with no effect in this stub; AliRTC applies the smoothness and whitening levels to
     * the local camera image.
     */
    public int setBeautyEffect(boolean enable, AliRtcBeautyConfig config) {
        return 0;
    }

    public void setDeviceOrientationMode(AliRtcOrientationMode mode) {
    }
}
