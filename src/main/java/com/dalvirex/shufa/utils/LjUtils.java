/*
 * Static helpers used across screens: a login gate that reads the uid stored by
 * SharePreferencesUtils, and percent-of-screen sizing that edits a view's existing LayoutParams.
 * It also expands comma-separated relative image paths with IMG_BASE, formats millisecond
 * timestamp strings, writes Chinese numerals, turns resource names into Bitmaps, and starts
 * external map and chat apps by intent. The only shared state is the IMG_BASE constant.
 */
package com.dalvirex.shufa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalvirex.shufa.activity.login.Login2Activity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 杂项工具: 登录判断, 按屏幕比例设控件宽高, 图片地址, 时间格式化(参数为毫秒时间戳字符串), 数字转中文, 地图/微信跳转.
 */
public class LjUtils {

    /**
     * 服务器上图片的相对路径都以此为前缀
     */
    private static final String IMG_BASE = "http://m.app.example/handWriting/";

    /**
     * 已登录(本地存有uid)返回true; 否则打开登录页并返回false
     */
    public static boolean isLogin_v(Activity activity) {
        // Reads the value that SharePreferencesUtils.baocun saves as "uid"; an empty string means
        // nobody is logged in. The login screen is only started, not awaited, so a caller that
        // gets false should stop its action.
        String uid = (String) SharePreferencesUtils.get("uid", "");
        if (!TextUtils.isEmpty(uid)) {
            return true;
        }
        activity.startActivity(new Intent(activity, Login2Activity.class));
        return false;
    }

    /**
     * 按屏幕宽度的百分比设宽高: width为宽占屏宽的百分比, height为高占屏宽的百分比, 0表示不改.
     * 直接改控件现有的LayoutParams并返回它(类型即父布局的LayoutParams).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewGroup.LayoutParams> T setWidth_v(Context context, View view, int width, int height) {
        // Multiplies before dividing in int arithmetic: a screen 1080 px wide with width 50 gives
        // 1080*50/100 = 540 px, and any fraction is cut off.
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The cast is unchecked: T is inferred from the assignment target, so asking for a type
        // other than the parent's LayoutParams fails with ClassCastException at the call site.
        return (T) resize(view, screenWidth * width / 100, screenWidth * height / 100);
    }

    /**
     * 同setWidth_v, 但宽和高都按屏幕高度的百分比
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewGroup.LayoutParams> T setWidth_v2(Context context, View view, int width, int height) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Same arithmetic on the screen height: a height of 1920 px with width 10 gives a width of
        // 192 px.
        return (T) resize(view, screenHeight * width / 100, screenHeight * height / 100);
    }

    private static ViewGroup.LayoutParams resize(View view, int width, int height) {
        // The view must already have LayoutParams, from inflation with a parent or from being
        // attached; the fields are changed on that same object.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // 0 is the "leave unchanged" marker, so this method cannot set a size of 0 px; a
        // percentage so small that it truncates to 0 leaves the size as it was.
        if (width != 0) {
            params.width = width;
        }
        if (height != 0) {
            params.height = height;
        }
        return params;
    }

    /**
     * 把逗号分隔的图片串拆成完整地址的列表(跳过空项); null得到空列表
     */
    public static List<String> imgV2(String images) {
        ArrayList<String> list = new ArrayList<>();
        if (images == null) {
            return list;
        }
        // split drops trailing empty pieces, and the trim check skips blank ones in the middle, so
        // "a.jpg, ,b.jpg" yields two addresses.
        for (String s : images.split(",")) {
            if (!TextUtils.isEmpty(s.trim())) {
                // Each trimmed entry goes through getUrl: "a.jpg" gets the IMG_BASE prefix, and an
                // entry starting with http is kept as it is.
                list.add(getUrl(s.trim()));
            }
        }
        return list;
    }

    /**
     * 图片串里的第一张(完整地址), 没有时""
     */
    public static String imgV3(String images) {
        List<String> list = imgV2(images);
        return list.isEmpty() ? "" : list.get(0);
    }

    /**
     * 相对路径补上服务器前缀; 已是http(s)地址或为空时原样返回
     */
    public static String getUrl(String url) {
        // Any text starting with "http" counts as absolute, "https" included; null and "" are
        // returned as they came.
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return IMG_BASE + url;
    }

    /**
     * 毫秒时间戳按pattern格式化; null得到"", 不是数字时原样返回
     */
    private static String format(String pattern, String millis) {
        if (millis == null) {
            return "";
        }
        try {
            // The trimmed text is read as milliseconds in the default time zone, so a stamp in
            // seconds would show a date close to 1970.
            return new SimpleDateFormat(pattern).format(new Date(Long.parseLong(millis.trim())));
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", comes back unchanged, so a caller may get
            // back any string.
            return millis;
        }
    }

    /** yyyy-MM-dd */
    public static String stampToDate(String millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** yyyy-MM-dd HH:mm */
    public static String stampToDate2(String millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** HH:mm */
    public static String stampToDate3(String millis) {
        return format("HH:mm", millis);
    }

    /** HH:mm */
    public static String stampToDat2(String millis) {
        return format("HH:mm", millis);
    }

    /** yyyy-MM-dd */
    public static String stampToDat3(String millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** 日, 如"05" */
    public static String stampToDateD(String millis) {
        return format("dd", millis);
    }

    /** 月, 如"3" */
    public static String stampToDateM(String millis) {
        return format("M", millis);
    }

    /** MM-dd */
    public static String stampToDateMD(String millis) {
        return format("MM-dd", millis);
    }

    /**
     * 阿拉伯数字转中文, 如 1→一, 10→十, 21→二十一, 105→一百零五 (0到99999999)
     */
    public static String numberToChinese(int number) {
        // Zero needs its own branch because section emits nothing for zero digits.
        if (number == 0) {
            return "零";
        }
        String[] digits = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
        String[] units = {"", "十", "百", "千"};
        StringBuilder sb = new StringBuilder();
        // Splits the number into the count of 万 and the last four digits: 150000 gives high 15 and
        // low 0. section reads only four digits, which is why the range stops at 99999999, and a
        // negative number gives "" because neither part is above 0.
        int high = number / 10000;
        int low = number % 10000;
        if (high > 0) {
            sb.append(section(high, digits, units)).append("万");
            // Zeros between the 万 part and the rest need one 零: 10500 gives "一万", then "零", then
            // section(500) = "五百", so "一万零五百".
            if (low > 0 && low < 1000) {
                sb.append("零");
            }
        }
        if (low > 0) {
            sb.append(section(low, digits, units));
        }
        String s = sb.toString();
        // 开头的"一十"读作"十", 如 12→十二, 150000→十五万
        if (s.startsWith("一十")) {
            s = s.substring(1);
        }
        return s;
    }

    /**
     * Walks the thousands, hundreds, tens and ones digits. Zeros after a nonzero digit set a flag,
     * which emits one 零 before the next nonzero digit, and trailing zeros emit nothing: 1005 gives
     * "一千零五" and 1500 gives "一千五百".
     */
    private static String section(int n, String[] digits, String[] units) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            // Math.pow with exponents 0 to 3 gives exact powers of ten, so the int cast loses
            // nothing.
            int p = (int) Math.pow(10, i);
            int d = n / p % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(digits[d]).append(units[i]);
            }
        }
        return sb.toString();
    }

    /**
     * 不足两位前面补0, 如 5→"05"
     */
    public static String liangwei_v(long n) {
        // Values of 10 or more pass through unchanged, e.g. 123 gives "123".
        return n < 10 ? "0" + n : "" + n;
    }

    /**
     * 按名字取drawable(没有时找mipmap)解码成Bitmap, 如"qingdan_type2"; 都没有时返回null
     */
    public static Bitmap getBitmapByName(Context context, String name) {
        // getIdentifier returns 0 when no resource has that name, which is why drawable is tried
        // first, then mipmap, then null.
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        if (id == 0) {
            return null;
        }
        return BitmapFactory.decodeResource(context.getResources(), id);
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstallApk(context, "com.tencent.mm");
    }

    public static boolean isInstallApk(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException when the package cannot be found, and that
        // exception is the "not installed" answer.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * 用百度地图导航到(lat, lng)(bd09坐标)
     */
    public static void goBaiduMap(Context context, double lat, double lng, String name) {
        // Only an app that handles this URI scheme can take the intent; if none does,
        // startActivity throws ActivityNotFoundException, so callers check installation first.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?destination=latlng:"
                + lat + "," + lng + "|name:" + name + "&coord_type=bd09ll&mode=driving"));
        context.startActivity(intent);
    }

    /**
     * 用高德地图导航到(lat, lng)(gcj02坐标, 见bd2gd)
     */
    public static void goGaodeMap(Context context, double lat, double lng, String name) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("androidamap://route?sourceApplication="
                + context.getPackageName() + "&dlat=" + lat + "&dlon=" + lng + "&dname=" + name + "&dev=0&t=0"));
        // setPackage limits the intent to that one package, so it resolves only when that app is
        // installed.
        intent.setPackage("com.autonavi.minimap");
        context.startActivity(intent);
    }

    /**
     * 百度坐标(bd09)转高德坐标(gcj02), 返回{lat, lng}
     */
    public static double[] bd2gd(double lat, double lng) {
        // Removes fixed offsets from both coordinates, adjusts the polar radius and angle by small
        // sine and cosine terms, and converts back. Because y carries latitude, z*sin(theta) is
        // the new latitude and z*cos(theta) the new longitude.
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * 打开微信; 没装微信时提示
     */
    public static void getWechatApi(Context context) {
        // getLaunchIntentForPackage returns null when the package is missing or has no launch
        // activity, which the toast covers.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtils.show("请安装微信客户端");
            return;
        }
        // NEW_TASK lets a non-Activity context, such as the application, start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
