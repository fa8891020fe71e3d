/*
 * Wraps one private preferences file with get and put methods that pick the typed call from the
 * runtime type of the default or value. It stores login data through the two baocun overloads,
 * which both update the JSON account list through saveAccount. Other lists go through Gson. Writes
 * use commit, so they block until the file is written.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;

import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.bean.LoginBean;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.UserBean;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存(SharedPreferences, 文件"shufa_sp"), context取自MyApp.
 * get返回的类型与默认值相同; 列表用Gson存成json; "loginList"是本机登录过的账号(UserBean: phone, token, password).
 */
public class SharePreferencesUtils {

    private static final String FILE_NAME = "shufa_sp";
    private static final String LOGIN_LIST = "loginList";
    private static final Gson gson = new Gson();

    /**
     * Looked up on every call; the platform caches the SharedPreferences instance per file name,
     * so repeated lookups return the same object.
     */
    private static SharedPreferences sp() {
        return MyApp.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 按默认值的类型取值, 没存过时返回默认值
     */
    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        // get("uid", "") reads a String and a default of 0 reads an Integer; a key stored with
        // another type makes the platform getter throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // Other defaults, such as null or a Double, return the raw stored value of whatever type,
        // or the default when the key is absent.
        Object value = sp.getAll().get(key);
        return value != null ? value : defaultObject;
    }

    /**
     * 按值的类型保存; 其他类型存成字符串, null则删除该key
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Double has no branch of its own: put("k", 1.5) stores the string "1.5", which only a
        // String default can read back.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit blocks the calling thread until the write is done, so later reads anywhere see
        // the value.
        editor.commit();
    }

    /**
     * 保存登录信息, 并把账号记入登录列表
     */
    public static void baocun(LoginBean bean) {
        // access_id is stored under "uid", the key that LjUtils.isLogin_v checks; getResult must
        // not be null.
        put("uid", bean.getResult().getAccess_id());
        put("phone", bean.getResult().getPhone());
        put("touxiang", bean.getResult().getHeadImage());
        put("name", bean.getResult().getNickName());
        // A missing token is stored as "", so get("rongyunToken", "") always gets back a String.
        put("rongyunToken", bean.getResult().getRongCloudToken() == null ? "" : bean.getResult().getRongCloudToken());
        saveAccount(bean.getResult().getPhone(), bean.getResult().getAccess_id());
    }

    /**
     * 保存个人信息: 手机号, 并把当前账号记入(或更新到)登录列表
     */
    public static void baocun(MyInfoBean bean) {
        String phone = bean.getResult().getPhone();
        String token = bean.getResult().getAccess_id();
        if (TextUtils.isEmpty(token)) {
            // Falls back to the current uid when the profile response has no token, so the account
            // entry keeps its token.
            token = (String) get("uid", "");
        }
        // An empty phone does not overwrite the stored "phone", but saveAccount still runs with
        // it.
        if (!TextUtils.isEmpty(phone)) {
            put("phone", phone);
        }
        saveAccount(phone, token);
    }

    /** 同一手机号或同一token的账号只记一条 */
    private static void saveAccount(String phone, String token) {
        // With neither value there is nothing to match on or store.
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(token)) {
            return;
        }
        JsonArray list = readArray(LOGIN_LIST);
        JsonObject entry = null;
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            // Takes the first entry whose phone or token equals a non-empty argument, so logging
            // in again with the same phone and a new token updates that entry instead of adding
            // one.
            if (same(o, "phone", phone) || same(o, "token", token)) {
                entry = o;
                break;
            }
        }
        if (entry == null) {
            entry = new JsonObject();
            list.add(entry);
        }
        // Sets only these two fields, so other properties already in the entry, such as password,
        // stay. An empty phone that matched by token replaces the stored phone with "".
        entry.addProperty("phone", phone);
        entry.addProperty("token", token);
        // The whole array is rewritten as one JSON string.
        sp().edit().putString(LOGIN_LIST, list.toString()).commit();
    }

    private static boolean same(JsonObject o, String name, String value) {
        // An empty argument never matches, so entries that both lack a phone are not merged on
        // that basis.
        return !TextUtils.isEmpty(value) && o.has(name) && !o.get(name).isJsonNull()
                && value.equals(o.get(name).getAsString());
    }

    private static JsonArray readArray(String key) {
        String json = sp().getString(key, null);
        if (json == null) {
            return new JsonArray();
        }
        JsonElement element = JsonParser.parseString(json);
        // Stored JSON that is not an array counts as empty, and the next saveAccount overwrites
        // it.
        return element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    /**
     * 取字符串列表, 没有时返回空列表
     */
    public static List<String> getDataList(String key) {
        // Gson returns null for a null string, which the fallback turns into an empty list.
        List<String> list = gson.fromJson(sp().getString(key, null), new TypeToken<List<String>>() {
        }.getType());
        return list != null ? list : new ArrayList<String>();
    }

    /**
     * 取账号列表("loginList"), 没有时返回空列表
     */
    public static List<UserBean> getDataList2(String key) {
        // Gson fills UserBean fields by name from the stored objects, so entries written by
        // saveAccount fill phone and token.
        List<UserBean> list = gson.fromJson(sp().getString(key, null), new TypeToken<List<UserBean>>() {
        }.getType());
        return list != null ? list : new ArrayList<UserBean>();
    }

    public static <T> void setDataList(String key, List<T> list) {
        // Replaces the whole key. A null list is stored as "null", which reads back as null and
        // then as an empty list.
        sp().edit().putString(key, gson.toJson(list)).commit();
    }

    /**
     * 保存头像图片(PNG, Base64), 没有图片时删除
     */
    public static void putBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            sp().edit().remove("touxiang_bitmap").commit();
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT adds line
        // breaks, which DEFAULT decoding accepts.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        sp().edit().putString("touxiang_bitmap", Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)).commit();
    }
}
