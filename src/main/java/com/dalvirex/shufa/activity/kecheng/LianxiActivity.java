/*
 * Lets the user compose and publish a practice post with a title, body text and images. initData
 * reads the screen title, post type and section id from the "data" bundle, builds a three-column
 * image grid and keeps a live character count for the body. Images chosen in the album picker
 * return through onActivityResult, which keeps path strings for the grid and File objects for
 * upload. fabu_v checks the input and sends either a study-exchange post (type "3") or a section
 * work carrying the sync choice. A reply with flag 133 closes the screen on success.
 */
package com.dalvirex.shufa.activity.kecheng;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImageAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LianxiActivity extends ShufaActivity {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.common_right_title)
    TextView fabuText;

    @Bind(R.id.title)
    EditText title;

    @Bind(R.id.content)
    EditText content;

    @Bind(R.id.pingjiaNumber)
    TextView pingjiaNumber;

    @Bind(R.id.tongbuCheck)
    CheckBox tongbuCheck;

    /**
     * Identifies the album picker's result in onActivityResult.
     */
    private static final int REQUEST_CODE = 732;
    /**
     * Selected image paths. They are handed to the picker as its checked list, so reopening it
     * keeps the current picks, and each picker result replaces the whole list.
     */
    ArrayList<String> dataSource = new ArrayList<>();

    /**
     * File objects made from dataSource in the same order. This is the list that gets uploaded.
     */
    List<File> dataSource2 = new ArrayList<>();

    GridImageAdapter adapter;

    String type = "";
    String sectionId = "";

    LoginPre loginPre;

    @Override
    public int setLayoutId() {
        return R.layout.activity_lianxi;
    }

    @Override
    public void initData() {
        // Without a bundle the title is not set, type stays "" and sectionId stays "".
        Bundle goBundle = getIntent().getBundleExtra("data");
        if (goBundle != null) {
            setTitleText(goBundle.getString("title"));
            type = goBundle.getString("type");
            sectionId = goBundle.getString("id", "");
        }

        setRightText("发布");

        // A null or missing type also goes to the else branch, because "3".equals(null) is false.
        if ("3".equals(type)) {
            tongbuCheck.setVisibility(View.GONE);
        } else {
            tongbuCheck.setVisibility(View.VISIBLE);
        }

        // Three columns, vertical orientation, and reverse layout turned on.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setSelectMax(3);
        recyclerView.setAdapter(adapter);

        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts the whole body after each edit, so pasting or deleting text also
                // updates the count; an empty body shows 0.
                pingjiaNumber.setText("" + LianxiActivity.this.content.getText().toString().length());
            }
        });
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Opens the album picker with up to nine picks and the camera option, pre-checking the
        // paths already in dataSource. The answer comes back under REQUEST_CODE.
        @Override
        public void onAddPicClick() {
            ((AlbumWrapper) Album.album(LianxiActivity.this)
                    .selectCount(9)
                    .columnCount(3)
                    .camera(true))
                    .checkedList(dataSource)
                    .start(REQUEST_CODE);
        }
    };

    @OnClick(R.id.common_right_title)
    public void fabu_v() {
        // Only an exactly empty string is rejected, so a title of spaces passes.
        if ("".equals(title.getText().toString())) {
            UIUtils.showToastSafe("请输入标题");
            return;
        }
        if ("".equals(content.getText().toString())) {
            UIUtils.showToastSafe("请输入内容");
            return;
        }

        // The check reads dataSource while the upload sends dataSource2. onActivityResult rebuilds
        // both together, so their sizes match.
        if (dataSource.size() > 0) {
            if ("3".equals(type)) {
                showDialog(null);
                loginPre.publishStudyExchange(title.getText().toString(), content.getText().toString(), dataSource2);
            } else {
                showDialog(null);
                // The sync choice is sent as "1" when checked and "0" otherwise.
                loginPre.makeWork(sectionId, type, title.getText().toString(), content.getText().toString(),
                        dataSource2, tongbuCheck.isChecked() ? "1" : "0");
            }
        } else {
            UIUtils.showToastSafe("请选择图片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // The grid gets the new path list itself, not the old one.
                    dataSource = Album.parseResult(data);
                    adapter.setList(dataSource);
                    // the result is the full selection, so the file list is rebuilt from it
                    dataSource2.clear();
                    for (int i = 0; i < dataSource.size(); i++) {
                        dataSource2.add(new File(dataSource.get(i)));
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void success(Object result, int flag) {
        super.success(result, flag);
        // The dialog is dismissed for every flag before the flag is checked.
        dismissDialog();

        switch (flag) {
            case 133:
                login_v3(result);
                break;
            default:
                break;
        }
    }

    /**
     * A failed publish keeps the screen open with its input intact and shows the server message.
     */
    private void login_v3(Object result) {
        BaseBean data = (BaseBean) result;
        if (data.isSuccess()) {
            UIUtils.showToastSafe("发布成功");
            finish();
        } else {
            UIUtils.showToastSafe(data.getMsg());
        }
    }

    @Override
    public void onFaild(int flag, boolean isHttpFaild, Throwable t) {
        super.onFaild(flag, isHttpFaild, t);
        dismissDialog();
    }
}
