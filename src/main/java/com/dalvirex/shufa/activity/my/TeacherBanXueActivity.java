/*
 * Shows two pages for a user, a MyBanXueFragment page and a BanXueShenHeFragment page, in a
 * ViewPager with two header views acting as tabs. setSelect_v keeps the header selection and the
 * current page in step from both sides: a header tap calls it directly, and a swipe reaches it
 * through onPageSelected. The user id comes from the launching intent or, failing that, from the
 * stored uid.
 */
package com.dalvirex.shufa.activity.my;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SinglePager1Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;

public class TeacherBanXueActivity extends ShufaActivity {


    @Bind(R.id.rl_jinxing)
    RelativeLayout rlXiaoxi;
    @Bind(R.id.rl_yuanman)
    RelativeLayout rlSixin;
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    ArrayList<Fragment> fragmentList = new ArrayList<>();
    private String uid = "";

    @Override
    public void initData() {
        setTitleText("伴学成长");
        // uid is taken from the "data" bundle when present; a missing or empty value falls back to
        // the stored uid, so opening without extras shows the stored user's pages.
        Bundle bundle = getIntent().getBundleExtra("data");

        if (bundle != null) {
            uid = bundle.getString("uid", "");
        }

        String myuid = (String) SharePreferencesUtils.get("uid", "");
        if (TextUtils.isEmpty(uid)) {
            uid = myuid;
        }

        // isMe is passed to MyBanXueFragment and is true when the shown uid equals the stored one.
        boolean isMe=uid.equals(myuid);

        MyBanXueFragment message = MyBanXueFragment.instance(uid,true,isMe);
        fragmentList.add(message);

        BanXueShenHeFragment send = BanXueShenHeFragment.instance(uid);
        fragmentList.add(send);

        SinglePager1Adapter adapter = new SinglePager1Adapter(getSupportFragmentManager(), fragmentList);

        viewpager.setAdapter(adapter);
        viewpager.setCurrentItem(0);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages are 0-based and setSelect_v is 1-based, so page 1 selects header 2.
                setSelect_v(i + 1);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Marks the first header, since setCurrentItem(0) above does not go through setSelect_v.
        setSelect_v(1);
    }

    @Override
    public void initView() {

    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_teacher_banxue;
    }


    @OnClick({R.id.rl_jinxing, R.id.rl_yuanman})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_jinxing:
                setSelect_v(1);
                break;
            case R.id.rl_yuanman:
                setSelect_v(2);
                break;
        }
    }


    /**
     * For i of 1 or 2 only that header is marked selected and page i - 1 is shown; any other value
     * deselects both headers.
     */
    private void setSelect_v(int i) {
        rlXiaoxi.setSelected(i == 1);
        rlSixin.setSelected(i == 2);


        viewpager.setCurrentItem(i - 1);
    }


}
