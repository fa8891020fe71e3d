/*
 * Screen that lists source materials by category and lets the user search, page, delete, review,
 * edit and download them. initView creates the LoginPre presenter and the pull-to-refresh view,
 * and initData then wires them to two list adapters. Requests go through loginPre, and their
 * replies are handled in success and onFaild, which dispatch on a numeric id. The category reply
 * sets banjiId, and getDataList uses banjiId, the search text and page to choose one of four
 * queries whose replies fill mfList. A download reply sets downUrl and, once storage permission is
 * held, the video is streamed to external storage on a background thread.
 */
package com.dalvirex.shufa.activity.my;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.SckCallBack;
import com.dalvirex.shufa.activity.kecheng.TijiaoSck2Activity;
import com.dalvirex.shufa.adapter.BanjiTf2Adapter;
import com.dalvirex.shufa.adapter.SucaikuAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SuCaiXiaZaiBean;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.bean.SucaikuListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class SuCaiKuActivity extends ShufaActivity implements SckCallBack {
    @Bind(R.id.common_right_title)
    TextView timeText;
    /**
     * Backing list of the material adapter; page 1 replaces its contents and later pages append to
     * it, and the callback positions index into it.
     */
    List<SucaikuListBean.ResultBean.SourceMaterialListBean> mfList = new ArrayList<>();
    @Bind(R.id.listView)
    ListView listView;
    LoginPre loginPre;
    PullToRefreshScrollView scrollView;
    SucaikuAdapter tjAdapter;
    /**
     * Id of the selected category. "0", "1" and "2" are the entries built in login_v3 and pick
     * special queries in getDataList; any other value is a server category id. It stays empty
     * until the category reply arrives.
     */
    String banjiId = "";
    /**
     * One-based page number sent with every list query; the pull-up check assumes 10 items per
     * page.
     */
    int page = 1;
    BanjiTf2Adapter banjiTfAdapter;
    /**
     * Category rows shown in listView2, rebuilt on each successful category reply.
     */
    List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> dataSource = new ArrayList<>();
    @Bind(R.id.listView2)
    ListView listView2;

    /**
     * Storage permissions checked on start by checkPermissions and requested again by quanxian_v
     * before a download.
     */
    String[] perStr = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
    @Bind(R.id.search_edit)
    EditText search_edit;
    /**
     * Video URL from the latest download reply, kept in a field so the grant callback in
     * quanxian_v can still start the download after quanxian_v has returned.
     */
    private String downUrl;

    @Override
    public void initData() {
        setRightText("上传");
        setTitleText("素材库");

        checkPermissions();
        /*******************************************************类别************************************************/
        banjiTfAdapter = new BanjiTf2Adapter(dataSource);
        listView2.setAdapter(banjiTfAdapter);
        listView2.setDivider(null);
        // Choosing a category starts again at page 1, highlights that row, passes the category id
        // to the material adapter and reloads.
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                page = 1;
                banjiTfAdapter.setNum(position);
                banjiId = dataSource.get(position).getCategoryId();
                tjAdapter.setType(banjiId);
                getDataList();
            }
        });

        showDialog(null);
        // The category reply is handled by login_v3, which picks the default category and triggers
        // the first material query.
        loginPre.getSourceMaterialCategory();
        /*******************************************************课件************************************************/

        tjAdapter = new SucaikuAdapter(mfList, this);
        listView.setAdapter(tjAdapter);
        listView.setDivider(null);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<MyScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                // A short page means the end was reached. With page 2 and 15 items, 15 < 20, so
                // nothing is requested and the indicator is closed after one second. With 20
                // items, page becomes 3 and that page is fetched.
                if (mfList.size() < page * 10) {
                    scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollView.onRefreshComplete();
                        }
                    }, 1000l);
                    UIUtils.showToastSafe("已经没有更多数据了");
                } else {
                    page = page + 1;
                    getDataList();
                }
            }
        });
        search_edit.setOnKeyListener(new View.OnKeyListener() {//输入完后按键盘上的搜索键【回车键改为了搜索】
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up of Enter searches, so one press does not run the query twice;
                // returning false leaves the event unconsumed.
                if (keyCode == KeyEvent.KEYCODE_ENTER & event.getAction() == KeyEvent.ACTION_UP) {  //修改回车键功能
                    // 先隐藏键盘
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus()
                                    .getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // A new search starts from the first page, which login_v2 treats as a
                    // replacement rather than an append.
                    page = 1;
                    getDataList();
                }
                return false;
            }
        });
    }

    @Override
    public void initView() {
        // initData uses loginPre and scrollView, so this must run before initData.
        loginPre = new LoginPre(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.pullto);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen is resumed. While banjiId is still
        // empty, getDataList takes the category branch with an empty id.
        page = 1;
        getDataList();
    }

    /**
     * Shows the loading dialog and sends one query: "0", "1" and "2" each have their own presenter
     * call, and everything else is queried by category id. Search text is trimmed, and page is
     * sent as a string.
     */
    public void getDataList() {
        showDialog(null);
        if ("0".equals(banjiId)) {
            loginPre.getMySource(search_edit.getText().toString().trim(), page + "");
        } else if ("1".equals(banjiId)) {
            loginPre.get3SourceMaterialPool(search_edit.getText().toString().trim(), page + "");
        } else if ("2".equals(banjiId)) {
            loginPre.getExamineSourceMaterial(search_edit.getText().toString().trim(), page + "");
        } else {
            loginPre.getSourceMaterialByCategory(banjiId, search_edit.getText().toString().trim(), page + "");
        }
    }

    @OnClick(R.id.common_right_title)
    public void time_v() {
        gotoActivity(ScSckFenleiActivity.class, null);
    }


    @OnClick(R.id.quxiaoBtn)
    public void sousuo_v() {
        page = 1;
        getDataList();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_sucaiku;
    }

    /**
     * Returns true only if permission is already known to be granted when it returns. If the grant
     * arrives after that, the onGranted callback starts the download itself.
     */
    public boolean quanxian_v() {
        // Arrays, so the anonymous callbacks can write them; returned marks that this method has
        // already returned.
        final boolean[] isQuanxian = {false};
        final boolean[] returned = {false};
        if (Build.VERSION.SDK_INT >= 23) {
            // Activity权限
            AndPermission.with(getApplicationContext())
                    .permission(perStr)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Storage permission are allowed.
                            isQuanxian[0] = true;
                            // The download starts here only if the method has already returned; an
                            // earlier grant leaves the download to the caller through the return
                            // value.
                            if (returned[0] && downUrl != null) {
                                downMp4(downUrl);
                            }
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Storage permission are not allowed.
                            UIUtils.showToastSafe("请同意存储权限否则无法播放和下载");
                        }
                    })
                    .start();
        } else {
            // Below API 23 the storage permissions need no runtime request.
            isQuanxian[0] = true;
        }
        returned[0] = true;
        return isQuanxian[0];
    }

    //权限列表
    private List<String> mPermissionList = new ArrayList<>();
    private static final int MY_PERMISSIONS_REQUEST = 1001;

    /**
     * On API 23 and above, it collects the permissions from perStr that are not yet granted and
     * requests only those, under MY_PERMISSIONS_REQUEST.
     */
    private void checkPermissions() {
        if (Build.VERSION.SDK_INT >= 23) {
            for (int i = 0; i < perStr.length; i++) {
                if (ContextCompat.checkSelfPermission(this, perStr[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(perStr[i]);
                }
            }
            //申请权限
            if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), MY_PERMISSIONS_REQUEST);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == MY_PERMISSIONS_REQUEST) {
            for (int i = 0; i < grantResults.length; i++) {
                // One toast is shown for each denied entry, so two denials give two toasts.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    UIUtils.showToastSafe("请同意权限否则无法录音及拍摄");
                }
            }
        }
    }

    @Override
    public void success(Object result, int id) {
        // Every reply closes the loading dialog and the refresh indicator before the handler runs.
        // Ids not listed here get only that.
        super.success(result, id);
        dismissDialog();
        scrollView.onRefreshComplete();
        switch (id) {
            case 286:
                login_v3(result);
                break;
            case 287:
                login_v2(result);
                break;
            case 289:
            case 290:
                login_v4(result);
                break;
            case 262:
                login_v5(result);
                break;
        }
    }

    /**
     * Handles the download reply: it stores the video URL, then downloads now if permission is
     * already held. Otherwise the grant callback does it, and a denial shows a toast.
     */
    private void login_v5(Object result) {
        SuCaiXiaZaiBean suCaiBean = (SuCaiXiaZaiBean) result;
        if (suCaiBean.isSuccess()) {
            downUrl = suCaiBean.getResult().getVideo();
            if (quanxian_v()) {
                downMp4(downUrl);
            }
        } else {
            UIUtils.showToastSafe(suCaiBean.getMsg());
        }
    }

    /**
     * Shared by ids 289 and 290. It checks only the success flag and, on success, reloads from
     * page 1 so the list shows the change.
     */
    private void login_v4(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("操作成功");
            page = 1;
            getDataList();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v2(Object result) {
        SucaikuListBean sucaikuBean = (SucaikuListBean) result;
        if (sucaikuBean.isSuccess()) {
            // The first page scrolls to the top and clears old rows; any other page appends its
            // rows.
            if (page == 1) {
                scrollView.scrollTo(0, 0);
                mfList.clear();
            }
            mfList.addAll(sucaikuBean.getResult().getSourceMaterialList());
            tjAdapter.notifyDataSetChanged();
        } else {
            UIUtils.showToastSafe(sucaikuBean.getMsg());
        }

    }

    /**
     * Rebuilds the category list with fixed entries "0" and "1", then an optional "2", followed by
     * the server categories.
     */
    private void login_v3(Object result) {
        SucaikuBean SucaikuBean = (SucaikuBean) result;
        if (SucaikuBean.isSuccess()) {
            dataSource.clear();
            SucaikuBean.ResultBean.SourceMaterialCategoryListBean scsckFenleiBean = new SucaikuBean.ResultBean.SourceMaterialCategoryListBean();
            scsckFenleiBean.setCategoryId("0");
            scsckFenleiBean.setCategoryName("我的上传");
            dataSource.add(scsckFenleiBean);
            SucaikuBean.ResultBean.SourceMaterialCategoryListBean scsckFenleiBean2 = new SucaikuBean.ResultBean.SourceMaterialCategoryListBean();
            scsckFenleiBean2.setCategoryId("1");
            scsckFenleiBean2.setCategoryName("3天内更新");
            dataSource.add(scsckFenleiBean2);
            // The "2" entry is added only when the launch bundle "data" carries identity "1". With
            // it, server categories start at index 3; without it, at index 2.
            if ("1".equals(getIntent().getBundleExtra("data").getString("identity"))) {
                SucaikuBean.ResultBean.SourceMaterialCategoryListBean scsckFenleiBean3 = new SucaikuBean.ResultBean.SourceMaterialCategoryListBean();
                scsckFenleiBean3.setCategoryId("2");
                scsckFenleiBean3.setCategoryName("待审核");
                dataSource.add(scsckFenleiBean3);
            }
            dataSource.addAll(SucaikuBean.getResult().getSourceMaterialCategoryList());

            banjiTfAdapter.notifyDataSetChanged();
            // The default selection is index 1, which is always the fixed "1" entry, and its
            // materials are loaded right away.
            banjiTfAdapter.setNum(1);
            banjiId = dataSource.get(1).getCategoryId();
            getDataList();

        } else {
            UIUtils.showToastSafe(SucaikuBean.getMsg());
        }

    }

    @Override
    public void onFaild(int id, boolean isOnline, Throwable ex) {
        super.onFaild(id, isOnline, ex);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    @Override
    public void shanchu(int position) {
        showDialog(null);
        // The position indexes mfList; the reply comes back through success under its request id.
        loginPre.delSourceMaterial(mfList.get(position).getId());
    }

    @Override
    public void shenhe(int position, String yijian) {
        showDialog(null);
        loginPre.examineSourceMaterial(mfList.get(position).getId(), yijian);
    }

    @Override
    public void bianji(int position) {
        Bundle bundle = new Bundle();
        // The whole list item is passed serialized under "bean" to the edit screen.
        bundle.putSerializable("bean", mfList.get(position));
        gotoActivity(TijiaoSck2Activity.class, bundle);
    }

    @Override
    public void xiazai(int position) {
        showDialog(null);
        loginPre.getDownloadByPoolId(mfList.get(position).getId());
    }

    /**
     * Shows a horizontal progress dialog that cannot be closed by touching outside it, then
     * downloads on a new thread. Both the success path and the failure path dismiss the dialog.
     */
    private void downMp4(final String videoUrl) {
        final ProgressDialog pd;    //进度条对话框
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        pd.setMessage("下载中...");
        pd.setCanceledOnTouchOutside(false);
        pd.show();
        new Thread() {
            public void run() {
                try {
                    File file = getFileFromServer(videoUrl, pd);
                    // Asks the media scanner to index the new file so it shows up in media apps.
                    sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file)));
                    // Keeps the full progress bar on screen for one second before the dialog
                    // closes.
                    sleep(1000);
                    pd.dismiss(); //结束掉进度条对话框
                } catch (Exception e) {
                    e.printStackTrace();
                    pd.dismiss();
                    UIUtils.showToastSafe("下载失败");
                }
            }
        }.start();
    }

    /**
     * Builds a MediaStore video row for a file. Title and display name are both the file name, the
     * one timestamp fills the taken, modified and added dates, and size is read from the file.
     */
    public static ContentValues getVideoContentValues(Context paramContext, File paramFile, long paramLong) {
        ContentValues localContentValues = new ContentValues();
        localContentValues.put(MediaStore.Video.Media.TITLE, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.DISPLAY_NAME, paramFile.getName());
        localContentValues.put(MediaStore.Video.Media.MIME_TYPE, "video/3gp");
        localContentValues.put(MediaStore.Video.Media.DATE_TAKEN, Long.valueOf(paramLong));
        localContentValues.put(MediaStore.Video.Media.DATE_MODIFIED, Long.valueOf(paramLong));
        localContentValues.put(MediaStore.Video.Media.DATE_ADDED, Long.valueOf(paramLong));
        localContentValues.put(MediaStore.Video.Media.DATA, paramFile.getAbsolutePath());
        localContentValues.put(MediaStore.Video.Media.SIZE, Long.valueOf(paramFile.length()));
        return localContentValues;
    }

    /*
   * Function  :   下载文件
   * Param     :   path 代表连接Url, 字符串
   */
    public static File getFileFromServer(String path, ProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            //获取到文件的大小
            conn.setConnectTimeout(5000);
            // Progress is measured in bytes. getContentLength gives -1 when the server sends no
            // length.
            pd.setMax(conn.getContentLength());
            InputStream is = conn.getInputStream();
            //不能保证路径是存在的，所以需要判断一下。
            String path1 = Environment.getExternalStorageDirectory().getPath() + "/skc";
            File file1 = new File(path1);
            if (!file1.exists()) {
                file1.mkdir();
            }
            // The current time in milliseconds makes the file name unique for each download.
            File file = new File(file1, System.currentTimeMillis() + ".mp4");

            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            int total = 0;
            // Copies 1024 bytes at most per read. For a 2500-byte file, if each read fills what is
            // left of the buffer, progress goes 1024, 2048, 2500, and the loop stops when read
            // returns -1.
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                total += len;
                //获取当前下载量
                pd.setProgress(total);
            }
            fos.close();
            bis.close();
            is.close();
            return file;
        } else {
            return null;
        }
    }
}
