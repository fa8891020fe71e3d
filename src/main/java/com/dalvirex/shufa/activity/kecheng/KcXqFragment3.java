package com.dalvirex.shufa.activity.kecheng;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KcPingjiaAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqPingjiaBean;
import com.dalvirex.shufa.myview.FlowRadioGroup;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.SimpleRatingView;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class KcXqFragment3 extends ShufaFragment {
    @Bind(R.id.listView)
    MyListView listView;
    @Bind(R.id.number)
    TextView number;
    @Bind(R.id.pingfenText3)
    TextView pingfenText3;
    @Bind(R.id.pinglunBtn)
    ImageView pinglunBtn;
    @Bind(R.id.ratingBar1)
    XLHRatingBar ratingBar;
    @Bind(R.id.hot_gridView)
    FlowRadioGroup hot_gridView;


    KcPingjiaAdapter adapter;
    /**
     * KcPingjiaAdapter reads this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    List<KcXqPingjiaBean.ResultBean.CourseCommentListBean> dataSouce = new ArrayList<>();
    LoginPre loginPre;

    @Override
    public void onResume() {
        super.onResume();
        getDataList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq3;
    }

    @Override
    public void initData(View view) {
        jiaodian_v(pinglunBtn);
        Bundle arguments = getArguments();
        // The fragment must be created with a Bundle; getArguments returning null would throw
        // here. Bundle.getString yields null when the "id" key is absent.
        kcId = arguments.getString("id");
        adapter = new KcPingjiaAdapter(dataSouce, getActivity());
        listView.setAdapter(adapter);
        listView.setDivider(null);
        // The bar is display-only: it is disabled for touch and always set to 4.5 of 5 stars, not
        // to a value from the response.
        ratingBar.setEnabled(false);
        ratingBar.setNumStars(5);
        ratingBar.setRating(4.5f);
        ratingBar.setRatingView(new SimpleRatingView());

        // Resizes each star to 10dp square with 5dp of space on its right. Every child of the bar
        // is cast to ImageView, so any other child type would throw here.
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            ImageView child = (ImageView) ratingBar.getChildAt(i);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, UIUtils.dip2px(5), 0);
            layoutParams.width = UIUtils.dip2px(10);
            layoutParams.height = UIUtils.dip2px(10);
            child.setLayoutParams(layoutParams);
        }


        List<String> labelS = new ArrayList<>();
        labelS.add("收获满满（68）");
        labelS.add("讲解透彻（24）");
        labelS.add("满意（98）");
        labelS.add("跟不上（2）");
        // The last label gets the grey style from addBlackView and the others the yellow style
        // from addBlackView2. With these four labels, indices 0 to 2 are yellow and index 3 is
        // grey.
        for (int i = 0; i < labelS.size(); i++) {
            if (i == labelS.size() - 1) {
                addBlackView(getContext(), hot_gridView, labelS.get(i));
            } else {
                addBlackView2(getContext(), hot_gridView, labelS.get(i));
            }

        }


    }


    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }


    /**
     * Nothing in this class changes page, so it stays 1 and each load replaces the list rather
     * than appending to it.
     */
    int page = 1;
    String kcId = "";


    /**
     * 获取数据
     */
    public void getDataList() {
        showDialog(null);

        loginPre.getKcXqPingjia(kcId, page + "");
    }

    @Override
    public void success(Object object, int type) {
        super.success(object, type);
        dismissDialog();
        switch (type) {
            case 141:
                login_v3(object);
                break;

        }
    }


    private void login_v3(Object object) {
        KcXqPingjiaBean bean = (KcXqPingjiaBean) object;
        // On success the header shows the total; for example, a count of 12 becomes "(12条评价)". On
        // failure the server message is toasted and the list keeps its old rows.
        if (bean.isSuccess()) {
            number.setText("(" + bean.getResult().getCommentNum() + "条评价)");

            // Clearing only on page 1 lets later pages append. Because page stays 1, every
            // response replaces the list.
            if (page == 1) {
                dataSouce.clear();
            }
            dataSouce.addAll(bean.getResult().getCourseCommentList());
            adapter.notifyDataSetChanged();

        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean isFinish, Throwable error) {
        super.onFaild(requestCode, isFinish, error);
        dismissDialog();
    }


    /**
     * Adds one label to the flow group as a RadioButton with no radio circle and 8dp by 5dp
     * padding. Tapping the label reloads the comment list through getDataList.
     */
    public void addBlackView(Context context, FlowRadioGroup vg,
                             String name) {

        final RadioButton rb = new RadioButton(context);
        rb.setText(name);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               getDataList();
            }
        });
        rb.setButtonDrawable(new BitmapDrawable((Bitmap) null));
        rb.setPadding(UIUtils.dip2px(8), UIUtils.dip2px(5), UIUtils.dip2px(8), UIUtils
                .dip2px(5));

        rb.setBackground(getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg2));
        rb.setTextColor(context.getResources().getColor(R.color.color999));
        rb.setTextSize(10);
        vg.addView(rb);
        // The layout params are read only after addView, because a new view has none until the
        // group gives it its RadioGroup.LayoutParams. Reading them earlier would return null.
        RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) rb
                .getLayoutParams();
        lp.setMargins(0, 0, UIUtils.dip2px(12), 0);
        rb.setLayoutParams(lp);
    }

    /**
     * Matches addBlackView except for the yellow text colour and the other background drawable.
     */
    public void addBlackView2(Context context, FlowRadioGroup vg,
                              String name) {

        final RadioButton rb = new RadioButton(context);
        rb.setText(name);
        rb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               getDataList();
            }
        });
        rb.setPadding(UIUtils.dip2px(8), UIUtils.dip2px(5), UIUtils.dip2px(8), UIUtils
                .dip2px(5));
        rb.setButtonDrawable(new BitmapDrawable((Bitmap) null));

        rb.setBackground(getResources().getDrawable(R.drawable.kecheng_pinglun_labelbg));
        rb.setTextColor(context.getResources().getColor(R.color.text_yellow));
        rb.setTextSize(10);
        vg.addView(rb);
        RadioGroup.LayoutParams lp = (RadioGroup.LayoutParams) rb
                .getLayoutParams();
        lp.setMargins(0, 0, UIUtils.dip2px(12), 0);
        rb.setLayoutParams(lp);
    }
}
