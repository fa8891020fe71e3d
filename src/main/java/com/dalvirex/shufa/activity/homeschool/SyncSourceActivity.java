/*
 * Lets the user pick one source-material category for a message. It loads the category list
 * through BasicPre, puts a fixed "不同步" entry with NO_SYNC_ID in front, and the adapter tracks the
 * tapped row. Commit returns the chosen name and id under KEY_NAME and KEY_ID with RESULT_OK,
 * which SendCommunActivity reads in onActivityResult.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.homechool.SourceListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.SucaikuBean;
import com.dalvirex.shufa.pre.BasicPre;

import java.util.ArrayList;
import java.util.List;

public class SyncSourceActivity extends ShufaActivity {
	/**
	 * Id of the default entry, the same "0" that SendCommunActivity starts with.
	 */
	public static final String NO_SYNC_ID = "0";
	public static final String KEY_ID = "id";
	public static final String KEY_NAME = "name";

	@Bind(R.id.recycler)
	RecyclerView recycler;


	private SourceListAdapter adapter;
	private final BasicPre mRequest = new BasicPre(this);
	@Override
	public void initData() {

		showDialog(null);
		//请求同步目录

		mRequest.getSourceMaterialCategory();
	}

	@Override
	public void initView() {
		recycler.setLayoutManager(new LinearLayoutManager(this));
		recycler.setNestedScrollingEnabled(false);
		adapter = new SourceListAdapter();
		recycler.setAdapter(adapter);

		// The lambda's parameter named adapter hides the field, so the field is reached through
		// this.adapter.
		adapter.setOnItemClickListener((adapter, view, position) -> this.adapter.changeIndex(position));

		setTitleText("同步到素材库");
	}


	@Override
	public void success(Object data, int requestId) {
		if (isFinishing()) return;
		dismissDialog();
		// Every reply is read as the category list, since this screen issues only that one
		// request.
		SucaikuBean bean = (SucaikuBean) data;
		if (bean.isSuccess()) {
			adapter.setList(parseData(bean.getResult().getSourceMaterialCategoryList()));
		}else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	@OnClick(R.id.btn_commit)
	public void onViewClicked() {
		SucaikuBean.ResultBean.SourceMaterialCategoryListBean bean = adapter.getIndex();
		// With no row selected, the screen closes without setting a result. The caller then gets
		// the default cancelled code and keeps its current category.
		if(bean != null){
			Intent intent = new Intent().putExtra(KEY_NAME,bean.getCategoryName()).putExtra(KEY_ID,bean.getCategoryId());
			setResult(RESULT_OK,intent);
		}
		finish();
	}

	/**
	 * Builds the list with the default entry first. For example, two server categories give three
	 * rows, with "不同步" at index 0, while a null or empty result gives only the default.
	 */
	private List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> parseData(List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> result) {
		List<SucaikuBean.ResultBean.SourceMaterialCategoryListBean> list = new ArrayList<>();
		//默认为不同步
		list.add(notSync);
		if(result!= null && result.size()>0)
			list.addAll(result);
		return list;
	}

	/**
	 * Declared after parseData, but field initialisers run at construction, before any method can
	 * use it.
	 */
	private final SucaikuBean.ResultBean.SourceMaterialCategoryListBean notSync = new SucaikuBean.ResultBean.SourceMaterialCategoryListBean("不同步",NO_SYNC_ID);

	@Override
	public int setLayoutId() {
		return R.layout.activity_sync_source;
	}

}
