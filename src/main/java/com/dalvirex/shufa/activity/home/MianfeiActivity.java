/*
 * Lists free audio courses. On start it requests the free-course page through LoginPre. The reply
 * (code 149) sets the header image and replaces the adapter's rows with the returned audio list. A
 * failure only dismisses the loading dialog.
 */
package com.dalvirex.shufa.activity.home;

import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.MianfeiAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.MianfeiBean;
import com.dalvirex.shufa.pre.LoginPre;

import java.util.ArrayList;
import java.util.List;

public class MianfeiActivity extends ShufaActivity {

	@Bind(R.id.listView)
	ListView listView;
	MianfeiAdapter adapter;

	@Bind(R.id.img)
	ImageView img;
	@Bind(R.id.number)
	TextView number;

	/**
	 * Given to the adapter and refilled in place rather than reassigned, so the adapter keeps
	 * seeing the same list.
	 */
	List<FreeCourseListBean> dataSouce = new ArrayList<>();

	int page = 1;
	LoginPre loginPre;

	@Override
	public void initData() {
		
		zhuangtai_v();
		setBack();
		
		showDialog(null);
		// The adapter is set before the request goes out, since the reply refills its list.
		adapter = new MianfeiAdapter(dataSouce);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		loginPre.goFreeCoursePage();
	}

	@Override
	public void initView() {
		loginPre = new LoginPre(MianfeiActivity.this);
	}

	/**
	 * Opens SMusicActivity with no extras.
	 */
	public void xq_v() {
		gotoActivity(SMusicActivity.class, null);
	}

	@Override
	public void success(Object object, int requestCode) {
		super.success(object, requestCode);
		dismissDialog();
		switch (requestCode) {
		case 149: // free course list
			handleMianfeiResult(object);
			break;
		}
	}

	private void handleMianfeiResult(Object object) {
		MianfeiBean bean = (MianfeiBean) object;
		if (bean.isSuccess()) {

			ImagLoaderUtils.showImage(bean.getResult().getImgPath(), img);

			// Clearing first makes each reply replace the rows rather than append to them.
			dataSouce.clear();
			dataSouce.addAll(bean.getResult().getAudioList());
			adapter.notifyDataSetChanged();
			
			
		} else {

			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	@Override
	public void onFaild(int requestCode, boolean isServerErr, Throwable err) {
		super.onFaild(requestCode, isServerErr, err);
		dismissDialog();
	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_mianfei;
	}

}
