/*
 * Lets the user rate an item from one to five stars, write text and pick up to nine images, then
 * posts the review. The intent's "data" bundle supplies the id and type. Tapping the picture slot
 * first asks for storage permission (request 201), then camera permission (request 302), and only
 * then opens the album picker. onRequestPermissionsResult continues that same chain when the
 * answers come back. Submitting goes through loginPre, and a successful reply tagged 131 opens a
 * result screen for request 733; when that screen returns OK, this activity hands 3000 back to its
 * caller and closes.
 */
package com.dalvirex.shufa.activity.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.PingjiaImgUploadAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.myview.SimpleRatingView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.yanzhenjie.album.Album;

import java.util.ArrayList;

/**
 * 课程评价
 */
public class KcPjActivity extends ShufaActivity {
    @Bind(R.id.content)
    EditText content;
    @Bind(R.id.num)
    TextView num;
    @Bind(R.id.ratingBar1)
    XLHRatingBar ratingBar;
    @Bind(R.id.imgLinear)
    LinearLayout imgLinear;

    String kcId = "";
    String type = "";
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    PingjiaImgUploadAdapter adapter;
    /**
     * The album picker's result arrives under this code.
     */
    private static final int REQUEST_CODE = 732;
    /**
     * The follow-up result screen's answer arrives under this code.
     */
    private static final int REQUEST_CODE2 = 733;
    /**
     * Holds the selected image paths. The same list is given to the adapter and passed to the
     * picker as its pre-checked items, so both see its changes.
     */
    ArrayList<String> dataSource = new ArrayList<String>();
    LoginPre loginPre;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bind after super.onCreate, because the binder's required lookups throw if the layout's
        // views are not there yet.
        ButterKnife.bind(this);
    }


    @Override
    public void initData() {
        // The title reads "post review" and the right-hand action reads "publish"; tapping that
        // action calls pingjia_v.
        setTitleText("发表评价");
        setRightText("发布");


        ratingBar.setEnabled(true);
        ratingBar.setNumStars(5);//设置总星星数
        // The rating starts at the full five stars, so an untouched bar submits a score of 5.
        ratingBar.setRating(5);//设置默认星星等级

        ratingBar.setRatingView(new SimpleRatingView());
        // Runs after setRatingView, so it resizes whatever star views the bar holds at that
        // moment: each becomes 29dp square with a 22dp gap on its right.
        for (int i = 0; i < ratingBar.getChildCount(); i++) {
            ImageView imageView = (ImageView) ratingBar.getChildAt(i);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, UIUtils.dip2px(22), 0);
            params.width = UIUtils.dip2px(29);
            params.height = UIUtils.dip2px(29);
            imageView.setLayoutParams(params);//为imageView设置这个LayoutParams
        }

        Bundle bundle = getIntent().getBundleExtra("data");
        // The intent must carry a "data" bundle; without one, bundle is null and this line throws.
        kcId = bundle.getString("id");
        type = bundle.getString("type");

        FullyGridLayoutManager manager = new FullyGridLayoutManager(KcPjActivity.this, 3, GridLayoutManager.VERTICAL, true);
        recyclerView.setLayoutManager(manager);
        adapter = new PingjiaImgUploadAdapter(KcPjActivity.this, onAddPicClickListener);
        // Caps the adapter at nine images, the same count the picker allows in upload.
        adapter.setSelectMax(9);
        adapter.setList(dataSource);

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
                // Shows the current length against 200; for example, 37 characters display as
                // "37/200". The limit is not enforced here.
                num.setText(content.length() + "/200");
            }
        });

        jiaodian_v(ratingBar);

    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_kecheng_pingjia;
    }

    ///点击发布
    @OnClick(R.id.common_right_title)
    public void pingjia_v() {
        // The dialog stays up until success or onFaild dismisses it.
        showDialog(null);
        // loginPre is created in initView. The rating is truncated to an int before being sent, so
        // 4.5 stars would go out as "4".
        loginPre.pinglun2(kcId, type, content.getText().toString(), (int) ratingBar.getRating() + "");
    }


    private PingjiaImgUploadAdapter.onAddPicClickListener onAddPicClickListener = new PingjiaImgUploadAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Checks storage first. If it is missing, the request is made here and the camera
            // check resumes in onRequestPermissionsResult case 201.
            if (ActivityCompat.checkSelfPermission(KcPjActivity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                DialogUtils.requestPermissions(KcPjActivity.this, "读写存储权限申请", "需要读写设备上的照片及文件用于读取/写入图片、文件等功能");
                ActivityCompat.requestPermissions(KcPjActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        201);
            } else {
                if (ActivityCompat.checkSelfPermission(KcPjActivity.this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    DialogUtils.requestPermissions(KcPjActivity.this, "摄像头权限申请", "需要访问您的相机用于拍摄图片、录制短视频、扫一扫等功能");
                    ActivityCompat.requestPermissions(KcPjActivity.this, new String[]{
                                    Manifest.permission.CAMERA},
                            302);
                } else {
                    // The picker opens only when both storage and camera permissions are already
                    // held.
                    upload();
                }
            }


        }

        @Override
        public void onClearPicClick() {

        }
    };


    public void upload() {
        // Allows up to nine picks in a three-column grid with a camera option. The current list is
        // pre-checked, and the result comes back under REQUEST_CODE.
        Album.album(this)
                .selectCount(9)
                .columnCount(3)
                .camera(true)
                .checkedList(dataSource)
                .start(REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                //过滤掉不包含oss的图片
                ArrayList<String> strings = new ArrayList<>();
                for (int i = 0; i < dataSource.size(); i++) {
                    // Keeps only entries containing a fixed URL prefix and drops every other path
                    // before the new picks are added. For example, [prefixed a, local b] plus a
                    // result of [local c] becomes [prefixed a, local c].
                    if (dataSource.get(i).contains("https://uploads.example/")) {
                        strings.add(dataSource.get(i));
                    }
                }
                dataSource.clear();
                dataSource.addAll(strings);
                dataSource.addAll(Album.parseResult(data));
                // The adapter is handed the same list again and refreshed, so the grid shows the
                // merged selection.
                adapter.setList(dataSource);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == REQUEST_CODE2) {
            if (resultCode == RESULT_OK) {
                // When the result screen comes back OK, 3000 is passed to whoever started this
                // screen, and this one closes.
                setResult(3000, new Intent());
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Clears the explanation dialog shown before each permission request, whatever the answer
        // was.
        DialogUtils.disMissDialog();
        switch (requestCode) {
            case 201: {
                // Both read and write storage were requested, but only the first result, for
                // reading, decides whether the chain goes on to the camera check.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED) {
                        DialogUtils.requestPermissions(KcPjActivity.this, "摄像头权限申请", "需要访问您的相机用于拍摄图片、录制短视频、扫一扫等功能");
                        ActivityCompat.requestPermissions(this, new String[]{
                                        Manifest.permission.CAMERA},
                                302);
                    }else {
                        upload();
                    }
                } else {
                    UIUtils.showToastSafe("您已拒绝读写文件权限，请在设置中更改");
                }
                return;
            }
            case 302: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    upload();
                } else {
                    UIUtils.showToastSafe("您已拒绝获取相机权限，请在设置中更改");
                }
                return;
            }

            // Request codes other than 201 and 302 are left to the parent class.
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void success(Object o, int TAG) {
        super.success(o, TAG);
        dismissDialog();
        switch (TAG) {
            // Only replies tagged 131 are handled; any other tag just closes the dialog.
            case 131:
                login_v3(o);
                break;
        }
    }

    private void login_v3(Object o) {
        // Assumes a tag-131 reply is always a BaseBean; any other type would throw at this cast.
        BaseBean baseBean = (BaseBean) o;

        if (baseBean.isSuccess()) {
            Bundle bundle = new Bundle();
            bundle.putString("state", "4");
            // On success, opens the result screen with state "4", and its answer returns through
            // onActivityResult under REQUEST_CODE2.
            gotoActivityForResult(PinTuanResultActivity.class, bundle, REQUEST_CODE2);
        } else {
            // On failure, the server's message is shown and the screen stays open so the user can
            // retry.
            UIUtils.showToastSafe((baseBean.getMsg()));
        }
    }

    @Override
    public void onFaild(int TAG, boolean state, Throwable e) {
        super.onFaild(TAG, state, e);
        // Closes the dialog opened by pingjia_v so a failed request does not leave it showing.
        dismissDialog();
    }

}
