/*
 * Shows the signed-in member's medals in two grids switched by a radio group, together with an
 * avatar, a nickname and a medal count. initView creates the LoginPre, then initData sends two
 * requests and wires the radio group and both grid adapters. Replies come back through success,
 * which routes by tag to a handler that refills one grid's list, looks up a drawable per medal and
 * refreshes that adapter. Tapping a medal opens XunzXqActivity with its ids and hides
 * ll_xuexiliner until onResume shows it again.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MyXunzAdapter;
import com.dalvirex.shufa.base.Shufa5Activity;
import com.dalvirex.shufa.bean.MyInfoBean;
import com.dalvirex.shufa.bean.XunzListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class MyXunzActivity extends Shufa5Activity {

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;
    @Bind(R.id.gridView)
    GridView gridView;
    MyXunzAdapter adapter;
    @Bind(R.id.gridView2)
    GridView gridView2;
    MyXunzAdapter adapter2;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.xuefen)
    TextView xuefenText;
    @Bind(R.id.ll_xuexiliner)
    LinearLayout ll_xuexiliner;

    /**
     * dataSource and imgList back gridView, and dataSource2 and imgList2 back gridView2; each
     * image is appended in its medal's order, so position i of an image list pairs with position i
     * of its data list.
     */
    List<XunzListBean.ResultBean.MedalListBean> dataSource = new ArrayList<>();
    List<Bitmap> imgList = new ArrayList<>();
    List<Bitmap> imgList2 = new ArrayList<>();
    List<XunzListBean.ResultBean.MedalListBean> dataSource2 = new ArrayList<>();
    int page1 = 1;
    int page2 = 1;
    LoginPre loginPre;

    @Override
    public void initData() {
        setBack();
        setStatusBarBgColor(Color.parseColor("#ff000000"));
        showDialog(null);
        // page2 is sent as text, so this asks for page "1"; both requests run under the one
        // dialog, and the first reply to arrive closes it in success or onFaild.
        loginPre.getAllMedalList(page2 + "");
        loginPre.getMemeberInfo();
        // Only the two known radio ids switch grids; any other checked id leaves visibility as it
        // is.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.shoudaoRadio:
                        gridView.setVisibility(View.VISIBLE);
                        gridView2.setVisibility(View.GONE);
                        break;
                    case R.id.songchuRadio:
                        gridView.setVisibility(View.GONE);
                        gridView2.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        ((RadioButton)radioGroup.getChildAt(1)).setChecked(true);


        adapter = new MyXunzAdapter(dataSource);
        gridView.setAdapter(adapter);
        // A transparent selector removes the default press highlight on grid cells.
        gridView.setSelector(new ColorDrawable(0));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Hidden before leaving; onResume makes it visible again when the user comes back.
                ll_xuexiliner.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("id1",dataSource.get(i).getMedalId());
                bundle.putString("id2",dataSource.get(i).getMemberMedalId());
                // Medals from the first grid always send huode as "1", while the second grid sends
                // each medal's orderNum as text.
                bundle.putString("huode","1");
                gotoActivity(XunzXqActivity.class,bundle);
            }
        });
        adapter2 = new MyXunzAdapter(dataSource2);
        gridView2.setAdapter(adapter2);
        gridView2.setSelector(new ColorDrawable(0));
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ll_xuexiliner.setVisibility(View.GONE);
                Bundle bundle = new Bundle();
                bundle.putString("id1",dataSource2.get(i).getMedalId());
                bundle.putString("id2",dataSource2.get(i).getMemberMedalId());
                bundle.putString("huode",dataSource2.get(i).getOrderNum()+"");
                gotoActivity(XunzXqActivity.class,bundle);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        ll_xuexiliner.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        // initData calls loginPre, so it has to be created here before initData runs.
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_my_xunzhang;
    }

    @Override
    public void success(Object result, int tag) {
        super.success(result, tag);
        dismissDialog();
        // Tag 110 fills the nickname, 194 fills the second grid plus avatar and count, and 193
        // fills the first grid; any other tag only closes the dialog.
        switch (tag) {
            case 110:
                login_v4(result);
                break;
            case 194:
                login_v(result);
                break;
            case 193:
                login_v3(result);
                break;

        }
    }

    private void login_v4(Object result) {
        MyInfoBean bean = (MyInfoBean) result;
        // A failed reply only shows its msg as a toast; a successful one puts the nickname in
        // xuefenText.
        if (bean.isSuccess()) {
            xuefenText.setText(bean.getResult().getNickName());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }


    private void login_v(Object result) {
        XunzListBean bean = (XunzListBean) result;
        if (bean.isSuccess()) {
            // Clearing first makes a repeated reply replace the medal list instead of extending
            // it.
            dataSource2.clear();
            dataSource2.addAll(bean.getResult().getMedalList());
            for (int i = 0; i < dataSource2.size(); i++) {
                // An orderNum of 1 picks the drawable named linkKey plus "t", and any other value
                // picks linkKey plus "f"; for linkKey "m1" with orderNum 1 the lookup name is
                // "m1t".
                if (dataSource2.get(i).getOrderNum() == 1) {
                    imgList2.add(getBitmapByName(dataSource2.get(i).getLinkKey()+"t"));
                } else {
                    imgList2.add(getBitmapByName(dataSource2.get(i).getLinkKey()+"f"));
                }
            }
            adapter2.setImgList(imgList2);
            adapter2.notifyDataSetChanged();
            // The avatar is loaded from the value stored under "touxiang" in preferences, with an
            // empty default when nothing is stored.
            ImagLoaderUtils.showImage((String) SharePreferencesUtils.get("touxiang", ""), touxiang);
            number.setText(bean.getResult().getMyNum() + "");
            // The medal count is also saved under "xunzhangshu" in preferences.
            SharePreferencesUtils.put("xunzhangshu",bean.getResult().getMyNum());
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v3(Object result) {
        XunzListBean bean = (XunzListBean) result;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult().getMedalList());
            for (int i = 0; i < dataSource.size(); i++) {
                if (dataSource.get(i).getOrderNum() == 1) {
                    imgList.add(getBitmapByName(dataSource.get(i).getLinkKey()+"t"));
                } else {
                    imgList.add(getBitmapByName(dataSource.get(i).getLinkKey()+"f"));
                }
            }
            adapter.setImgList(imgList);
            adapter.notifyDataSetChanged();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean isEnd, Throwable throwable) {
        super.onFaild(tag, isEnd, throwable);
        dismissDialog();
    }

    /**
     * Resolves a drawable by its resource name in this app's package and decodes it; getIdentifier
     * yields 0 when no drawable has that name.
     */
    public Bitmap getBitmapByName(String pImageName) {
        ApplicationInfo appInfo = getApplicationInfo();
        int resID = getResources().getIdentifier(pImageName,
                "drawable", appInfo.packageName);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(),
                resID);
        return bitmap;
    }
}
