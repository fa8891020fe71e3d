/*
 * Runs a multiple-choice quiz for the course id passed in the "data" bundle and submits a score.
 * initData reads the id and the banner image names, shows the images in the XBanner and requests
 * the questions. onQuestionsLoaded turns each question's four options into AbcdBean entries,
 * marking the correct one, and DatiAdapter renders dataSource. The submit button runs tijiao_v,
 * which requires every question to be confirmed, counts scoring options and sends the result. A
 * successful save closes the screen.
 */
package com.dalvirex.shufa.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.DatiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.AbcdBean;
import com.dalvirex.shufa.bean.DatiBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class DatiActivity extends ShufaActivity {


    @Bind(R.id.listView)
    ListView listView;

    @Bind(R.id.xbanner)
    XBanner xBanner;

    DatiAdapter adapter;

    LoginPre loginPre;


    /**
     * Owned by the activity and shared with DatiAdapter; it is refilled in place, so the adapter's
     * reference stays valid.
     */
    List<DatiBean.ResultBean.ListBean> dataSource=new ArrayList<>();

    /**
     * Banner image names; replaced by the bundle's "list" entry when a bundle is passed.
     */
    ArrayList<String> imgList= new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    public void initData() {
        setTitleText("答题得分");

        Bundle bundleExtra = getIntent().getBundleExtra("data");
        if (bundleExtra != null) {

            // Defaults to an empty id when the bundle has no "id".
            ksId = bundleExtra.getString("id","");
            imgList=bundleExtra.getStringArrayList("list");

        }


        adapter=new DatiAdapter(dataSource);
        listView.setAdapter(adapter);
        listView.setDivider(null);

        getData();

        xBanner.setData(imgList,null);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each page gets 20 px of horizontal padding. Its image URL is a fixed prefix
                // followed by the file name at the same position.
                view.setPadding(20,0,20,0);
                Glide.with(DatiActivity.this).load("http://m.img.example/handWriting/"+imgList.get(position)).into((ImageView) view);
                banner.setPageChangeDuration(500);
            }
        });

        xBanner.setLayoutParams(LjUtils.setWidth_v(this,xBanner,0,100));
    }

    @Override
    public void initView() {
        loginPre=new LoginPre(this);
    }

    public void getData(){
        showDialog(null);
        loginPre.getCourseQuestion(ksId);
    }
    /**
     * Course id set in initData and sent both with the question request and with the saved result.
     */
    String ksId="";

    @OnClick(R.id.tijiaoBtn)
    public void tijiao_v() {
        String answer="";
        int score=0;

        // A question whose isTijiao is false stops the whole submit with a toast, so nothing is
        // sent until every question is confirmed. Each option flagged isDefen adds 1 to score and
        // appends the question id. Questions "4", "7" and "9" with scoring options in 4 and 9 give
        // answer "4,9" and score 2. An empty dataSource sends score 0 and an empty answer.
        for (int i=0;i<dataSource.size();i++){
            if (dataSource.get(i).isTijiao()){
                for (int j=0;j<dataSource.get(i).getAbcd().size();j++){
                    if (dataSource.get(i).getAbcd().get(j).isDefen()){
                        if (TextUtils.isEmpty(answer)){
                            answer=dataSource.get(i).getId();
                        }else {
                            answer=answer+","+dataSource.get(i).getId();
                        }
                        score++;
                    }
                }
            }else {
                UIUtils.showToastSafe("请选择答案并确定");
                return;
            }
        }

        showDialog(null);
        loginPre.saveCourseQuestion(ksId,score+"",answer);

    }

    @Override
    public void success(Object data, final int type) {
        super.success(data, type);
        dismissDialog();
        switch (type){
            case 278:
                onQuestionsLoaded(data);
                break;

            case 279:
                onSaveSucceeded(data);
                break;
        }
    }


    @Bind(R.id.tijiaoBtn)
    TextView tijiaoBtn;
    /**
     * Only a successful save closes the screen; otherwise the server message is shown and the
     * activity stays open.
     */
    private void onSaveSucceeded(Object data) {
        BaseBean bean=(BaseBean)data;
        if (bean.isSuccess()){
            UIUtils.showToastSafe("提交成功");
            finish();
        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void onQuestionsLoaded(Object data) {
        DatiBean bean=(DatiBean) data;
        if (bean.isSuccess()){

            dataSource.clear();
            dataSource.addAll(bean.getResult().getList());
            for (int i=0;i<dataSource.size();i++){
                List<AbcdBean> beanList=new ArrayList<>();
                AbcdBean bean1=new AbcdBean();
                bean1.setName(bean.getResult().getList().get(i).getOptionA());
                bean1.setNum("A");
                // The correct letter is the character at index 6 of getCorrect(), so the string
                // needs at least seven characters or substring throws. If that character is "C",
                // only option C is marked correct.
                if ("A".equals(bean.getResult().getList().get(i).getCorrect().substring(6,7))){
                    bean1.setZhengque(true);
                }else {
                    bean1.setZhengque(false);
                }
                beanList.add(bean1);

                AbcdBean bean2=new AbcdBean();
                bean2.setName(bean.getResult().getList().get(i).getOptionB());
                bean2.setNum("B");
                if ("B".equals(bean.getResult().getList().get(i).getCorrect().substring(6,7))){
                    bean2.setZhengque(true);
                }else {
                    bean2.setZhengque(false);
                }
                beanList.add(bean2);

                AbcdBean bean3=new AbcdBean();
                bean3.setName(bean.getResult().getList().get(i).getOptionC());
                bean3.setNum("C");
                if ("C".equals(bean.getResult().getList().get(i).getCorrect().substring(6,7))){
                    bean3.setZhengque(true);
                }else {
                    bean3.setZhengque(false);
                }
                beanList.add(bean3);

                AbcdBean bean4=new AbcdBean();
                bean4.setName(bean.getResult().getList().get(i).getOptionD());
                bean4.setNum("D");
                if ("D".equals(bean.getResult().getList().get(i).getCorrect().substring(6,7))){
                    bean4.setZhengque(true);
                }else {
                    bean4.setZhengque(false);
                }
                beanList.add(bean4);

                dataSource.get(i).setAbcd(beanList);

            }
            adapter.notifyDataSetChanged();

            // With no questions, the submit button is hidden.
            if (dataSource.size()>0){

            }else {
                tijiaoBtn.setVisibility(View.GONE);
            }

        }else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int errNo, boolean strMsg, Throwable errType) {

        super.onFaild(errNo, strMsg, errType);
        dismissDialog();
    }
}
