/*
 * Stateless static helpers that format numbers and epoch-millisecond times as strings, mask phone
 * numbers and user names, comma-join id lists, and start a phone call.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalvirex.baseproject.utils.LogUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AppUtils {

	/**
	 * Maps 0, 1 and 2 to their display labels; any other code gives an empty string.
	 */
	public static String getSex(int sex) {
		switch (sex) {
			case 0:
				return "保密";
			case 1:
				return "男";
			case 2:
				return "女";
			default:
				return "";
		}
	}

	/**
	 * Rounds to two decimals and returns the parsed result, e.g. 3.14159 → round(314.159)=314 →
	 * 3.14.
	 */
	public static double save2word(double vaue) {
		double dbf = (double) Math.round(vaue * 100) / 100;
		DecimalFormat df = new DecimalFormat("#####0.00");
		String fomat = df.format(dbf);
		LogUtils.e("fomat== " + fomat);
		return Double.valueOf(fomat);
	}

	/**
	 * Pads Double.toString output to two decimals: 2.0 becomes "2.00" and 2.5 becomes "2.50".
	 */
	public static String doubleTransform(double d) {
		String value = d + "";
		int index = value.indexOf(".");
		if (index > 0) {
			String issp = value.substring(index + 1);
			if ("0".equals(issp)) {
				return value + "0";
			} else if (issp.length() == 1) {
				return value + "0";
			}
		} else {
			return value + ".00";
		}

		return value;
	}

	public static String doubleTransform2(double d) {
		DecimalFormat format = new DecimalFormat("0.00");
		return format.format(d);
	}

	public static String doubleTransform3(double d) {
		DecimalFormat format = new DecimalFormat("0.0");
		return format.format(d);
	}


	public static String doubleTransform4(double d) {
		DecimalFormat format = new DecimalFormat("0");
		return format.format(d);
	}


	/**
	 * 将手机号中间的四位数变成****
	 *
	 * @param phoneNumber 电话号码
	 * @return 返回加密后的手机号码
	 */
	public static String hidePhoneNumber(String phoneNumber) {
		// Only an 11-character, all-digit string is masked, keeping the first three and last four
		// digits: "12345678901" gives "123****8901"; anything else is returned as is.
		if (TextUtils.isEmpty(phoneNumber)) {
			return "";
		}
		if (phoneNumber.length() == 11) {
			// matches() needs the whole string to fit, so "[0-9]*" here means digits only.
			Pattern p = Pattern.compile("[0-9]*");
			Matcher m = p.matcher(phoneNumber);
			if (m.matches()) {
				return phoneNumber.substring(0, 3) + "****" + phoneNumber.substring(7, phoneNumber.length());
			}
		}
		return phoneNumber;
	}


	/**
	 * Keeps the first and last characters and puts one star for each character between them, so
	 * "abcde" gives "a***e"; two characters or fewer are returned unchanged.
	 */
	public static String hideUserName(String username) {
		if (TextUtils.isEmpty(username)) {
			return "";
		}
		if (username.length() <= 2) {
			return username;
		}
		String star = "";
		for (int i = 0; i < username.length() - 2; i++) {
			star = star + "*";
		}
		return username.substring(0, 1) + star + username.substring(username.length() - 1, username.length());
	}


	/**
	 * Joins with commas and no trailing comma, e.g. ["a","b","c"] gives "a,b,c"; a null or empty
	 * list gives "".
	 */
	public static String getAddPartnerUserIds(List<String> list) {
		if (list != null) {
			if (list.size() > 0) {
				StringBuilder sb = new StringBuilder();
				for (int i = 0; i < list.size(); i++) {
					if (i == list.size() - 1) {
						sb.append(list.get(i));
					} else {
						sb.append(list.get(i) + ",");
					}
				}
				return sb.toString();
			} else {
				return "";
			}
		}
		return "";
	}


	/**
	 * ACTION_CALL dials at once rather than opening the dialer, so the app needs the CALL_PHONE
	 * permission.
	 */
	public static void call(String phone, Context context) {
		Intent callIntent = new Intent();
		callIntent.setAction(Intent.ACTION_CALL);
		Uri data = Uri.parse("tel:" + phone);
		callIntent.setData(data);
		context.startActivity(callIntent);
	}

	public static String longToStringMd(long time) {
		return getDataTime(time, "MM-dd");
	}


	public static String longToStringyMd(long time) {
		return getDataTime(time, "yyyy-MM-dd");
	}

	public static String longToString(long time) {
		return getDataTime(time, "yyyy-MM-dd HH:mm");
	}

	public static String longToStringWs(long time) {
		return getDataTime(time, "yyy-MM-dd HH:mm:ss");
	}

	/**
	 * Builds a new formatter on each call and formats the millisecond timestamp in the device's
	 * default time zone.
	 */
	private static String getDataTime(long time, String dataTime) {
		SimpleDateFormat sdf = new SimpleDateFormat(dataTime, Locale.CHINA);
		Date date = new Date(time);
		return sdf.format(date);
	}
}
