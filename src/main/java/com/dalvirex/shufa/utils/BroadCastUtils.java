/*
 * Sends app-wide broadcasts that all share one action string. Receivers tell the events apart by
 * the int "data" extra, from 0 to 4, and every variant except the first also carries an "id"
 * extra.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.content.Intent;

public class BroadCastUtils {

	/**
	 * Action string that receivers must register for to get these broadcasts.
	 */
	public static final String flag = "ningkele";


	/**
	 * Sends data=0 with no id.
	 */
	public static void loginChange(Context context){
		Intent intent=new Intent();
		intent.putExtra("data",0);
		intent.setAction(flag);
		context.sendBroadcast(intent);
	}

	/**
	 * Sends data=1 with the given id; the later variants differ only in their data value.
	 */
	public static void loginChange2(Context context,String id){
		Intent intent=new Intent();
		intent.putExtra("data",1);
		intent.putExtra("id",id);
		intent.setAction(flag);
		context.sendBroadcast(intent);
	}

	public static void loginChange3(Context context,String id){
		Intent intent=new Intent();
		intent.putExtra("data",2);
		intent.putExtra("id",id);
		intent.setAction(flag);
		context.sendBroadcast(intent);
	}

	public static void loginChange4(Context context,String id){
		Intent intent=new Intent();
		intent.putExtra("data",3);
		intent.putExtra("id",id);
		intent.setAction(flag);
		context.sendBroadcast(intent);
	}

	public static void loginChange5(Context context,String id){
		Intent intent=new Intent();
		intent.putExtra("data",4);
		intent.putExtra("id",id);
		intent.setAction(flag);
		context.sendBroadcast(intent);
	}
}
