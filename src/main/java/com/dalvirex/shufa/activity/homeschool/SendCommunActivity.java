/*
 * Composes a home-school message with one to nine photos, optional text and an optional target
 * category chosen in SyncSourceActivity. Photos picked with the Album library are kept in
 * dataSource and shown by GridImageAdapter. On commit, each photo is uploaded through OSSHelper,
 * and the returned URLs collect in imgOssList through getPicData2. Once the URL count matches the
 * photo count, the text, URLs, ids and category id are sent through BasicPre. A successful reply
 * opens SendSuccessActivity and closes this screen.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.GridImageAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.helper.ActJumpHelper;
import com.dalvirex.shufa.helper.OSSHelper;
import com.dalvirex.shufa.pre.BasicPre;
import com.dalvirex.shufa.utils.FullyGridLayoutManager;
import com.dalvirex.shufa.utils.Oss2Service;
import com.dalvirex.shufa.utils.ToastUtils;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumWrapper;

import java.util.ArrayList;
import java.util.List;

public class SendCommunActivity extends ShufaActivity implements Oss2Service.picResultCallback {


	@Bind(R.id.et_input)
	EditText etInput;
	@Bind(R.id.rv_list)
	RecyclerView rvList;

	@Bind(R.id.sync_desc_tv)
	TextView syncDescTv;
	@Bind(R.id.sync_ll)
	LinearLayout syncLl;


	private String studentId  = "";
	private String taskClassId= "";
	/**
	 * Holds the chosen category. It starts as the "不同步" entry with id "0" and is overwritten in
	 * place by the picker result, so its current id is what gets submitted.
	 */
	private final SucaikuBean.ResultBean.SourceMaterialCategoryListBean notSync = new SucaikuBean.ResultBean.SourceMaterialCategoryListBean("不同步","0");
	private GridImageAdapter adapter;
	/**
	 * Identifies the album result in onActivityResult.
	 */
	private static final int REQUEST_CODE = 732;
	/**
	 * Paths of the picked photos. They are passed back to the album as its checked list, so
	 * earlier picks appear selected again.
	 */
	private ArrayList<String> dataSource = new ArrayList<>();

	private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> startAlbum();

	/**
	 * Allows up to 9 photos in a 3-column picker with the camera option on, matching the grid's
	 * select limit of 9.
	 */
	private void startAlbum() {

		((AlbumWrapper) Album.album(this)
				.selectCount(9)
				.columnCount(3)
				.camera(true))
				.checkedList(dataSource)
				.start(REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_CODE) {
			if (resultCode == RESULT_OK) {
				// Each album result replaces the whole previous selection rather than adding to
				// it.
				dataSource = Album.parseResult(data);
				adapter.setList(dataSource);
				adapter.notifyDataSetChanged();
			}
		}else if(requestCode == 17){
			// 同步目录的选择结果
			if(resultCode == RESULT_OK){
				// Reads the category chosen in SyncSourceActivity from its KEY_ID and KEY_NAME
				// extras and shows the name.
				if(data!=null){
					String id = data.getStringExtra(SyncSourceActivity.KEY_ID);
					String name = data.getStringExtra(SyncSourceActivity.KEY_NAME);
					notSync.setCategoryId(id);
					notSync.setCategoryName(name);
					syncDescTv.setText(name);

				}
			}
		}
	}
	@Override
	public void initData() {
		Bundle bundle = getActivityData();
		if (bundle != null) {
			taskClassId = bundle.getString("taskClassId");
			studentId = bundle.getString("studentId");
		}
		// Shows the default category name before any choice has been made.
		syncDescTv.setText(notSync.getCategoryName());
	}

	@Override
	public void initView() {

		FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		rvList.setLayoutManager(manager);
		rvList.setNestedScrollingEnabled(false);
		adapter = new GridImageAdapter(this, true, onAddPicClickListener);
		// Matches the album's selectCount of 9.
		adapter.setSelectMax(9);
		rvList.setAdapter(adapter);

	}

	@OnClick({R.id.back, R.id.btn_commit,R.id.sync_ll})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.back:finish();break;
			//跳转到同步目录
			case R.id.sync_ll:ActJumpHelper.toSourcePage(this);break;
			case R.id.btn_commit:startUpload();break;
		}
	}


	// 用于褒存oss返回的图片地址。
	private List<String> imgOssList = new ArrayList<>();
	/**
	 * Created when the field is initialised, with this activity as the receiver of success and
	 * onFaild.
	 */
	private final BasicPre mRequest = new BasicPre(this);

	// 逐张上传所选图片到oss
	private void startUpload() {
		// At least one photo is required, so a text-only message is never sent.
		if (dataSource.size() <= 0) {
			UIUtils.showToastSafe("请上传图片");
			return;
		}
		//清空一下地址缓存
		imgOssList.clear();
		showDialog(null);
		for (int i = 0; i < dataSource.size(); i++) {
			// Makes one oss_v2 call per photo, each reporting back to getPicData2 on this
			// activity.
			OSSHelper.getInstance().oss_v2(this, dataSource.get(i), this);
		}
	}

    // oss回调
	@Override
	public void getPicData2(PutObjectResult result, String img_url) {
		// URLs are appended in the order the callbacks arrive. The submit fires only when the
		// count reaches the photo count, for example on the third callback for three photos.
		imgOssList.add(img_url);
		if (imgOssList.size() == this.dataSource.size()) {
			// The text is read and trimmed when the last upload completes, and it may be empty.
			String content = etInput.getText().toString().trim();
			mRequest.addParentGoutong(content, imgOssList,taskClassId,studentId,notSync.getCategoryId());
		}
	}


	@Override
	public void success(Object data, int requestId) {
		if (isFinishing()) return;
		dismissDialog();
		// 提交沟通内容
		if (requestId == 360) {
			if(data != null){
				BaseBean bean = (BaseBean) data;
				if(bean != null){
					if(bean.isSuccess()){
						//校发成功,跳转至成功页面
						gotoActivity(SendSuccessActivity.class, null);
						finish();
					}else{
						// The server message is shown only when it is non-empty.
						if(!TextUtils.isEmpty(bean.getMsg())){
							ToastUtils.show(bean.getMsg());
						}
					}
				}
			}

		}
	}


	@Override
	public void onFaild(int requestId, boolean ptrMode, Throwable error) {
		if (isFinishing()) return;
		// A failure only closes the progress dialog; imgOssList is cleared at the start of the
		// next commit.
		dismissDialog();
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_homeschool_send;
	}


}
