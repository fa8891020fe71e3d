/*
 * Edits the profile screen reached from the Me tab's nickname header, and checks both the values
 * shown and the fields posted on save. The first test changes nickname and sex locally, then picks
 * a school and a grade through popups filled from scripted list endpoints. It then feeds an album
 * image back through the shadow activity's result and saves. The second test covers a denied
 * camera permission and a refused save. Popups are found through the application shadow's latest
 * popup window, so each popup must be opened before its confirm button is tapped.
 */
package com.dalvirex.shufa.account;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.ZiliaoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J08: editing the profile (nickname, sex, school, grade and class, avatar from the album) from the Me tab's header. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends Account {

    @Test
    public void profileIsEditedWithANewAvatar() throws Exception {
        signIn();
        meTab();
        Activity profile = tap("小明同学");
        assertTrue(profile instanceof ZiliaoActivity);
        String text = shown(profile);
        // shown joins the screen texts with bars, so this single string checks the label-value
        // pairs in order.
        assertTrue(text, text.contains("昵称|小明同学|手机号|13000000001|性别|男|地区|江苏省南京市鼓楼区|学校|实验小学|年级班级|三年级"));

        // An emptied nickname gives the nickname prompt when saving.
        type(R.id.userName, "");
        assertEquals("请输入昵称", toastAfter(() -> tap("保存")));
        type(R.id.userName, "小明");
        tap("性别");
        tap("女");
        assertTrue(shown(profile).contains("性别|女"));

        server.answer("/handWriting/api/common/getSchoolByCountyId", ok("[{\"id\":\"s2\",\"schoolName\":\"育才小学\"}]"));
        server.answer("/handWriting/api/common/getGradeList", ok("[{\"label\":\"四年级\"}]"));
        server.answer("/handWriting/api/common/getClassRoomList", ok("[{\"label\":\"3班\"}]"));
        tap("实验小学");
        // The school list is requested for the county already in the profile, here x1.
        assertEquals("x1", sent("/getSchoolByCountyId").get("countyId"));
        tap(popup(), "确定");
        tap("三年级");
        tap(popup(), "确定");
        // Grade and class are joined without a separator into one text, and the same value is sent
        // below as both grade and classRoom.
        assertTrue(shown(profile), shown(profile).contains("学校|育才小学|年级班级|四年级3班"));

        // Granting all three permissions first makes the avatar tap go straight to the picker
        // instead of a permission request; the second test covers the request.
        shadowOf(profile.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(view(profile, R.id.touxiang));
        // The picker intent is captured so the result can be delivered against it.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File photo = new File(profile.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 40 PNG written to the cache directory gives the picker a real file to
            // return.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        server.answer("/handWriting/api/member/updMemberInfo", ok(null));
        // Counting member-info loads before the save lets the last assertion prove that saving
        // triggers exactly one reload.
        int loads = server.requests("/member/getMemberInfo").size();
        assertEquals("修改成功", toastAfter(() -> tap("保存")));
        Map<String, String> f = sent("/updMemberInfo");
        assertEquals("小明", f.get("nickName"));
        assertEquals("女", f.get("sex"));
        assertEquals("x1", f.get("countyId"));
        assertEquals("s2", f.get("school"));
        assertEquals("四年级3班", f.get("grade"));
        assertEquals("四年级3班", f.get("classRoom"));
        // Only the file extension of headImage is checked, because the stored name is produced by
        // the app.
        assertTrue(f.get("headImage"), f.get("headImage").endsWith(".jpg") || f.get("headImage").endsWith(".png"));
        assertEquals(loads + 1, server.requests("/member/getMemberInfo").size());
    }

    /**
     * Returns the content view of the most recent popup window shown anywhere in the application.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void refusedCameraPermissionAndRefusedSave() throws Exception {
        signIn();
        meTab();
        Activity profile = tap("小明同学");
        press(view(profile, R.id.touxiang));
        // Without granted permissions, the avatar tap asks for the camera first.
        assertEquals(Manifest.permission.CAMERA, shadowOf(profile).getLastRequestedPermission().requestedPermissions[0]);
        // Request code 200 and a denied result are delivered directly, as the system would after a
        // refusal.
        assertEquals("您已拒绝获取相机权限，请在设置中更改", toastAfter(() -> profile.onRequestPermissionsResult(200,
                new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED})));
        server.answer("/handWriting/api/member/updMemberInfo", refused("昵称含有敏感词"));
        assertEquals("昵称含有敏感词", toastAfter(() -> tap("保存")));
        tap("返回");
        // The back control finishes the profile page even after a refused save.
        assertTrue(profile.isFinishing());
    }
}
