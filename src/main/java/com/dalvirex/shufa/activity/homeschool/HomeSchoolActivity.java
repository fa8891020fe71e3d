/*
 * Shows a paged list of home-school messages for one student and task class, with swipe refresh,
 * load-more, per-item delete and a button to compose a new message. Every load goes through
 * BasicPre with the shared page counter. success and onFaild read that counter to decide whether
 * to replace the adapter contents (page 1) or append to them. Swipe refresh, a successful delete
 * and the "refresh_home_school_list" broadcast all restart from page 1. initData relies on
 * initView having created mRequest.
 */
package com.dalvirex.shufa.activity.homeschool;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.homechool.HomeSchoolListAdapter;
import com.dalvirex.shufa.base.Logger;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.HomeSchoolBean;
import com.dalvirex.shufa.pre.BasicPre;

import java.util.ArrayList;
import java.util.List;

public class HomeSchoolActivity extends ShufaActivity implements OnLoadMoreListener {

	@Bind(R.id.ib_upload)
	ImageButton ibUpload;
	@Bind(R.id.empty)
	TextView empty;
	@Bind(R.id.recycler)
	RecyclerView recycler;
	@Bind(R.id.refresh)
	SwipeRefreshLayout refresh;

	private BasicPre mRequest;
	private HomeSchoolListAdapter adapter;
	/**
	 * One-based index of the page last requested. It is reset to 1 for every reload and raised by
	 * one in onLoadMore.
	 */
	private int page;

	/**
	 * Filter values sent with every list request. They stay empty strings when the launch intent
	 * carries no "data" bundle.
	 */
	private String studentId  = "";
	private String taskClassId= "";
	private String time = "";
	@Override
	public void initData() {
		regBroadcastRecv("refresh_home_school_list");
		showDialog(null);
		// If the bundle exists, getString returns null for any absent key, and that null replaces
		// the empty default.
		Bundle bundle = getIntent().getBundleExtra("data");
		if(bundle != null){
			studentId= bundle.getString("id");
			taskClassId = bundle.getString("taskClassId");
			time = bundle.getString("time");
		}

		page = 1;
		mRequest.requestHomeSchool(page,studentId,taskClassId,time);
	}

	@Override
	public void initView() {
		mRequest = new BasicPre(this);
		refresh.setColorSchemeResources(R.color.theme);
		recycler.setLayoutManager(new LinearLayoutManager(this));
		// The delete callback shows progress and asks the server to remove the item. The reply
		// arrives in success under the delete request id, which then reloads the list.
		adapter = new HomeSchoolListAdapter(this, new HomeSchoolListAdapter.MyOnClickListener() {
			@Override
			public void onDelClick(String id) {
				showDialog(null);
				mRequest.removeById(id);
			}
		});
		recycler.setAdapter(adapter);
		adapter.getLoadMoreModule().setEnableLoadMore(true);
		adapter.getLoadMoreModule().setOnLoadMoreListener(this);

		// Resetting page to 1 makes success replace the adapter data instead of appending to it.
		refresh.setOnRefreshListener(() -> {
			page = 1;
			mRequest.requestHomeSchool(page,studentId,taskClassId,time);
		});
	}


	@OnClick({R.id.back, R.id.ib_upload})
	public void onViewClicked(View view) {
		switch (view.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.ib_upload:
			// Only the student and task class ids are forwarded to the compose screen; time is not
			// passed on.
			Bundle bundle = new Bundle();
			bundle.putString("studentId",studentId);
			bundle.putString("taskClassId",taskClassId);
			gotoActivity(SendCommunActivity.class,bundle);
			break;
		}
	}

	@Override
	public void onSafeReceive(Intent intent, String key) {
		super.onSafeReceive(intent, key);
		// Skips the reload while the activity is closing, since the result would only update views
		// that are going away.
		if (isFinishing()) return;
		if (key.equals("refresh_home_school_list")) {
			Logger.e("刷新列表");
			page = 1;
			mRequest.requestHomeSchool(page,studentId,taskClassId,time);
		}
	}

	@Override
	public void success(Object data, int requestId) {
		super.success(data, requestId);
		if (isFinishing()) return;
		dismissDialog();
		// The spinner is stopped for every response, including delete results and later pages.
		refresh.setRefreshing(false);

		// 家校沟通列表
		if (requestId == 359){
			if (data != null) {
				HomeSchoolBean bean = (HomeSchoolBean) data;
				if (!bean.isSuccess()) {
					// An unsuccessful reply is handed to onFaild, which empties the list on page 1
					// or ends load-more on later pages.
					onFaild(requestId, false, new Exception("NO Success"));
					return;
				}
				List<HomeSchoolBean.HomeSchoolItemBean> list = bean.getResult();
				if (page == 1) {
					 adapter.setNewInstance(list);
					if (list.size() == 0) {
						empty.setVisibility(View.VISIBLE);
					} else {
						empty.setVisibility(View.GONE);
					}
					// A first page with fewer than 10 rows turns load-more off. For example, 7
					// rows disable it, while exactly 10 leave it on.
					if (list.size() < 10) {
						adapter.getLoadMoreModule().setEnableLoadMore(false);
					} else {
						adapter.getLoadMoreModule().setEnableLoadMore(true);
					}
				} else {
					if (list.size() > 0) {
						adapter.addData(list);
						adapter.getLoadMoreModule().loadMoreComplete();
					} else {
						// An empty later page ends load-more; the true argument is passed to the
						// module's loadMoreEnd.
						adapter.getLoadMoreModule().loadMoreEnd(true);
					}
				}
			}
		}

		// 删除结果
		if (requestId == 374) {
			if (data != null) {
				BaseBean bean = (BaseBean) data;
				if (bean.isSuccess()) {
					UIUtils.showToastSafe("操作成功");
					// After a successful delete, the list reloads from page 1 so the removed item
					// disappears.
					page = 1;
					mRequest.requestHomeSchool(page,studentId,taskClassId,time);

				}else{
					UIUtils.showToastSafe(bean.getMsg());
				}
			}
		}

	}

	@Override
	public void onFaild(int requestId, boolean ptrMode, Throwable error) {
		super.onFaild(requestId, ptrMode, error);
		if (isFinishing()) return;
		refresh.setRefreshing(false);
		if (requestId == 359){
			if (page == 1) {
				// A failed first page shows an empty list with the empty view. A failed later page
				// ends load-more instead.
				adapter.setNewInstance(new ArrayList<>());
				empty.setVisibility(View.VISIBLE);
			} else {
				adapter.getLoadMoreModule().loadMoreEnd(true);
			}
		}

	}

	@Override
	public int setLayoutId() {
		return R.layout.activity_homeschool;
	}

	@Override
	public void onLoadMore() {
		if (isFinishing()) return;
		// The request is delayed by 250 ms, and isFinishing is checked again inside the runnable
		// because the activity may close during the wait. page is raised only when the request is
		// actually sent, for example from 2 to 3.
		recycler.postDelayed(() -> {
			if (isFinishing()) return;
			page++;
			mRequest.requestHomeSchool(page,studentId,taskClassId,time);
		}, 250);
	}
}
