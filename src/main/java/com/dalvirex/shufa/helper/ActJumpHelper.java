/*
 * Opens two screens from a given Activity: an image preview fed a string list and a position, and
 * a source page started for a result.
 */
package com.dalvirex.shufa.helper;

import android.app.Activity;
import android.content.Intent;

import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.homeschool.SyncSourceActivity;

import java.util.ArrayList;

public class ActJumpHelper {

    /**
     * 0x11 is 17, the requestCode that the calling Activity's onActivityResult receives back when
     * the source page finishes.
     */
    public static final int SOURCE_CODE = 0x11;

    public static void toImagePreview4(Activity activity, ArrayList<String> arrayList, int pos) {
        Intent intent = new Intent(activity, BigPic4Activity.class);
        intent.putStringArrayListExtra("list", arrayList);
        intent.putExtra("post", pos);
        activity.startActivity(intent);
    }

    public static void toSourcePage(Activity activity) {
        Intent intent = new Intent(activity, SyncSourceActivity.class);
        activity.startActivityForResult(intent, SOURCE_CODE);
    }
}
