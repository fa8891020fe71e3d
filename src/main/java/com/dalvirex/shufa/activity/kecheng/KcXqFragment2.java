/*
 * Shows a course's table of contents as expandable rows. getData sends the course id and the
 * trimmed search text through LoginPre on every resume and on each tap of quxiaoBtn. A reply with
 * tag 140 already holds the row list and is copied into dataSource. A reply with tag 228 holds
 * flat chapter, section and class lists that login_v links by id into a tree before showing.
 * KcMuluAdapter renders dataSource and is told to open or close a row when it is tapped.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.KcMuluAdapter;
import com.dalvirex.shufa.base.ShufaFragment;
import com.dalvirex.shufa.bean.KcXqMulu2Bean;
import com.dalvirex.shufa.bean.KcXqMuluBean;
import com.dalvirex.shufa.myview.ClearEditText;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

//课程—详情—目录

public class KcXqFragment2 extends ShufaFragment {
    @Bind(R.id.listView)
    ListView listView;
    @Bind(R.id.search_edit)
    ClearEditText sousuoEdit;
    KcMuluAdapter adapter;
    LoginPre loginPre;
    /**
     * The list KcMuluAdapter renders; each reply clears and refills it in place, so the adapter
     * keeps pointing at the same list.
     */
    List<KcXqMuluBean.ResultBean> dataSource = new ArrayList<>();
    String id = "";
    String isStudy = "";
    @Bind(R.id.name)
    TextView name;
    /**
     * Holds the chapter rows built by login_v before they are copied into dataSource.
     */
    List<KcXqMuluBean.ResultBean> dataSource2 = new ArrayList<>();
    List<KcXqMuluBean.ResultBean.SectionListBean.ClassListBean> dataSource3 = new ArrayList<>();

    List<KcXqMuluBean.ResultBean.SectionListBean> dataSource4 = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    public void initData(View view) {
        Bundle bundle = getArguments();
        id = bundle.getString("id");
        name.setText(bundle.getString("title"));
        isStudy = bundle.getString("isStudy");
        adapter = new KcMuluAdapter(dataSource, isStudy);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the opposite of the row's isGuanbi flag to setSelection, so a tap asks
                // for the other state.
                if (dataSource.get(position).isGuanbi()) {
                    adapter.setSelection(position, false);
                }else {
                    adapter.setSelection(position, true);
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.fragment_kecheng_xq2;
    }

    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v() {
        getData();

    }

    public void getData() {
        showDialog(null);
        // The search box text, trimmed, is sent with the course id; an empty box sends an empty
        // string.
        loginPre.getKcXqMulu(id,sousuoEdit.getText().toString().trim());

    }

    @Override
    public void success(Object object, int tag) {
        super.success(object, tag);
        dismissDialog();

        switch (tag) {
            case 140:
               login_v3(object);
                break;
            case 228:
                login_v(object);
                break;

        }


    }

    private void login_v3(Object object) {
        KcXqMuluBean bean = (KcXqMuluBean) object;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bean.getResult());
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    private void login_v(Object object) {
        KcXqMulu2Bean bean = (KcXqMulu2Bean) object;
        if (bean.isSuccess()) {
            dataSource.clear();
            dataSource2.clear();
            dataSource3.clear();
            dataSource4.clear();
            //节的list添加课的list
            for (int i = 0; i < bean.getResult().getSectionList().size(); i++) {
                for (int j = 0; j < bean.getResult().getClassList().size(); j++) {
                    // A class belongs to a section when its courseSectionId equals the section's
                    // id; every section is compared with every class, so the work grows with the
                    // product of their counts.
                    if (bean.getResult().getSectionList().get(i).getId().equals(bean.getResult().getClassList().get(j).getCourseSectionId())) {
                        // A section's classList is created only on its first match, so a section
                        // with no classes keeps a null classList.
                        if(bean.getResult().getSectionList().get(i).getClassList()==null){
                            bean.getResult().getSectionList().get(i).setClassList(new ArrayList<>());
                        }
                                bean.getResult().getSectionList().get(i).getClassList().add(bean.getResult().getClassList().get(j));

                    }
                }

            }
            //章的list添加节的list
            for (int i = 0; i <  bean.getResult().getChapterList().size(); i++) {
                for (int j = 0; j < bean.getResult().getSectionList().size(); j++) {
                    // In the same way a section joins the chapter whose id equals its
                    // courseChapterId; a section whose chapter id matches no chapter is left out
                    // of the tree.
                    if (bean.getResult().getChapterList().get(i).getId().equals(bean.getResult().getSectionList().get(j).getCourseChapterId())) {
                        if(bean.getResult().getChapterList().get(i).getSectionList()==null){
                            bean.getResult().getChapterList().get(i).setSectionList(new ArrayList<>());
                        }
                                bean.getResult().getChapterList().get(i).getSectionList().add(bean.getResult().getSectionList().get(j));

                    }
                }

            }
            // Worked example: chapter C1, sections S1 and S2 pointing to C1, and class K1 pointing
            // to S1 give one row C1 whose sectionList is S1 (holding K1) then S2 (classList null).
            for (int i = 0; i <bean.getResult().getChapterList().size() ; i++) {
                KcXqMuluBean.ResultBean ax=new KcXqMuluBean.ResultBean();
                ax.setId(bean.getResult().getChapterList().get(i).getId());
                ax.setName(bean.getResult().getChapterList().get(i).getName());
                // Chapters with no sections get an empty list here, so every row handed to the
                // adapter has a non-null sectionList.
                if (bean.getResult().getChapterList().get(i).getSectionList() == null) {
                    bean.getResult().getChapterList().get(i).setSectionList(new ArrayList<>());
                }
                ax.setSectionList(bean.getResult().getChapterList().get(i).getSectionList());
                dataSource2.add(ax);
            }



                dataSource.addAll(dataSource2);
            adapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(bean.getMsg());
        }
    }

    @Override
    public void onFaild(int tag, boolean is, Throwable error) {
        super.onFaild(tag, is, error);
        // On failure only the dialog is closed; the previous rows stay shown.
        dismissDialog();
    }
}
