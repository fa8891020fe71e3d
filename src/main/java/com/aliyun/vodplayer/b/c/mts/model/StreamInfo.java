/*
 * Holds one playable stream's properties and builds them from the JSON of a play-info response.
 * parseList walks a JSONArray, turns each element into an instance through the private parse, and
 * keeps every instance that parses. The setters let other sources fill an instance by hand.
 * Encryption details are read only when the encryption flag is 1; otherwise they keep their
 * empty-string defaults.
 */
package com.aliyun.vodplayer.b.c.mts.model;

import com.aliyun.vodplayer.utils.JsonUtil;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StreamInfo {
    private static final String TAG = "b";
    private int duration;
    private int height;
    private int width;
    private int fps;
    private int bitrate;
    private int size;

    private String format;
    private String url;
    private String definition;
    private String activityName;

    /**
     * A value of 1 marks an encrypted stream, as isEncrypted checks; any other value is treated as
     * unencrypted.
     */
    private int encryption = 0;
    private String rand = "";
    private String plaintext = "";
    private String complexity = "";

    /**
     * Returns null only for a null object. The URL is read from the capitalized key Url, and the
     * other fields from lowercase keys.
     */
    private static StreamInfo parse(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        StreamInfo instance = new StreamInfo();
        instance.duration = JsonUtil.getInt(jsonObject,"duration");
        instance.height = JsonUtil.getInt(jsonObject, "height");
        instance.url = JsonUtil.getString(jsonObject, "Url");
        instance.fps = JsonUtil.getInt(jsonObject,"fps");
        instance.width = JsonUtil.getInt(jsonObject,"width");
        instance.bitrate = JsonUtil.getInt(jsonObject,"bitrate");
        instance.size = JsonUtil.getInt(jsonObject,"size");
        instance.format = JsonUtil.getString(jsonObject, "format");
        instance.definition = JsonUtil.getString(jsonObject, "definition");
        instance.encryption = JsonUtil.getInt(jsonObject,"encryption");
        instance.activityName = JsonUtil.getString(jsonObject, "activityName");
        // For example, encryption 1 reads rand, plaintext and complexity, while encryption 0
        // leaves all three as empty strings.
        if (instance.encryption == 1) {//使用音视频加密
            instance.rand = JsonUtil.getString(jsonObject,"rand");
            instance.plaintext = JsonUtil.getString(jsonObject,"plaintext");
            instance.complexity = JsonUtil.getString(jsonObject,"complexity");
        }
        return instance;
    }

    /**
     * Returns null for a null array but an empty list for an empty one. An element that
     * getJSONObject rejects is logged and skipped, so the result can be shorter than the array.
     */
    public static List<StreamInfo> parseList(JSONArray jsonArray) {
        if (jsonArray == null) {
            VcPlayerLog.w(TAG, "jsonArray == null ");
            return null;
        }

        List<StreamInfo> list = new ArrayList<>();
        int length = jsonArray.length();

        VcPlayerLog.w(TAG, "getInfoArrayFromJson() length = " + length);

        for (int i = 0; i < length; i++) {
            JSONObject object = null;
            try {
                object = jsonArray.getJSONObject(i);
                StreamInfo info = parse(object);
                if (info != null) {
                    VcPlayerLog.w(TAG, "getInfoArrayFromJson() add = " + info.getUrl());
                    list.add(info);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        VcPlayerLog.w(TAG, "getInfoArrayFromJson() retunr length = " + list.size());
        return list;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setUrl(String url){
        this.url=url;
    }

    public String getUrl() {
        return url;
    }

    public void setWidth(int width){
        this.width=width;
    }

    public void setFormat(String format){
        this.format=format;
    }

    public String getFormat(){
        return format;
    }

    public void setActivityName(String activityName){
        this.activityName=activityName;
    }

    /**
     * Uses the longer side, so orientation doesn't change the result: 720x1280 and 1280x720 both
     * give 1280.
     */
    public int getResolution() {
        return Math.max(width,height);
    }

    public String getActivityName() {
        return activityName;
    }

    public boolean isEncrypted() {
        return encryption == 1;
    }

    public String getRand() {
        return rand;
    }

    public String getPlaintext() {
        return plaintext;
    }

    public String getComplexity() {
        return complexity;
    }

    public int getSize(){
        return size;
    }
}
