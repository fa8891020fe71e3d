/*
 * Shows the user's shopping cart, lets them tick items, change quantities, delete or favourite the
 * ticked ones, and pass the selection on to checkout. Each server action shows a loading dialog
 * and calls a LoginPre request. The reply comes back through success, which dispatches on the flag
 * to a handler that closes the dialog and, after a change, reloads the whole cart. dataSource is
 * the one list the adapter also renders, so it is refilled in place and the adapter notified. The
 * title button switches between a checkout mode and a manage mode that swaps the price panel and
 * checkout button for the delete button.
 */
package com.dalvirex.shufa.activity.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.ShopActivity;
import com.dalvirex.shufa.activity.home.TjOrder2Activity;
import com.dalvirex.shufa.adapter.ShoppingCarListAdapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.CartGoodsListBean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class CarActivity extends ShufaActivity implements
		ShoppingCarListAdapter.MyOnClickListener,
		View.OnClickListener {

	private ListView listView;
	private ShoppingCarListAdapter adapter;
	/**
	 * The same list instance is handed to the adapter in aboutListView, so it must be changed in
	 * place with clear and addAll and never reassigned, or the list view would keep rendering the
	 * old list.
	 */
	private List<CartGoodsListBean.ResultBean> dataSource = new ArrayList<>();

	private TextView tvBtnConfirmOrder;
	private TextView tvBtnSelectAll;
	private TextView tvGoodsPriceReal, titleRightTv, titleRight;

	private LoginPre pre;

	private TextView shoucangbtn, shanchubtn, addbtn;
	private LinearLayout ll_price;

	@Override
	public void initData() {
		setTitleText("购物车");
		getData();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetches the cart again each time the screen returns to the foreground, so the list is
		// current after coming back from another screen.
		getData();
	}

	/**
	 * Only starts the request; the list is applied later by getCartListSuccess (flag 170), which
	 * also closes this dialog.
	 */
	private void getData() {
		showDialog(null);
		pre.getCartList();
	}

	@Override
	public int setLayoutId() {
		return R.layout.fragment_car;
	}

	@Override
	public void initView() {
		// pre is used by getData, so initView has to run before initData or onResume fetches the
		// cart.
		pre = new LoginPre(this);
		titleRightTv = (TextView) findViewById(R.id.common_right_title);
		titleRight = (TextView) findViewById(R.id.common_right_title);
		ll_price = (LinearLayout) findViewById(R.id.ll_price);
		listView = (ListView) findViewById(R.id.listView);
		tvGoodsPriceReal = (TextView) findViewById(R.id.tv_goodsPriceReal);
		tvBtnConfirmOrder = (TextView) findViewById(R.id.tvBtn_confirmOrder);
		shoucangbtn = (TextView) findViewById(R.id.shoucangbtn);
		shanchubtn = (TextView) findViewById(R.id.shanchubtn);
		tvBtnSelectAll = (TextView) findViewById(R.id.tvBtn_selectAll);
		addbtn = (TextView) findViewById(R.id.addbtn);
		titleRightTv.setText("管理");
		titleRightTv.setVisibility(View.VISIBLE);

		aboutListView();
	}

	@Override
	public void addListener() {
		super.addListener();
		titleRight.setOnClickListener(this);
		titleRightTv.setOnClickListener(this);
		tvBtnConfirmOrder.setOnClickListener(this);
		tvBtnSelectAll.setOnClickListener(this);
		shanchubtn.setOnClickListener(this);
		shoucangbtn.setOnClickListener(this);
		addbtn.setOnClickListener(this);
	}

	private void aboutListView() {
		// This activity is passed in twice and serves as the adapter's MyOnClickListener,
		// receiving the row callbacks implemented below.
		adapter = new ShoppingCarListAdapter(dataSource, this, this);
		listView.setAdapter(adapter);
	}

	/**
	 * Selection lives only on the client: nothing is sent to the server, only the total and the
	 * checkout count are recomputed.
	 */
	@Override
	public void onSelectImgClick(View rootView, int position) {
		// 设置选择状态
		adapter.setItemSelect(position);
		// 计算总价以及计算选中的数目
		aboutCountMoney();
		// 判断是否全选
		tvBtnSelectAll.setSelected(adapter.isAllSelect());
	}

	/**
	 * Quantity changes go to the server and the cart is reloaded on success, so the row shows the
	 * server's number rather than a locally changed one.
	 */
	@Override
	public void onSubClick(View rootView, final int position) {
		subCartNumber(dataSource.get(position).getGoodsId());
	}

	/**
	 * Same request as onSubClick, with "1" in place of "2".
	 */
	@Override
	public void onAddClick(View rootView, int position) {
		addCartNumber(dataSource.get(position).getGoodsId());
	}

	/**
	 * Sets the row's isFirst flag to 1 and redraws; getCartListSuccess copies this flag across
	 * reloads so it survives a quantity change.
	 */
	@Override
	public void onNumClick(View rootView, int position) {
		dataSource.get(position).setIsFirst(1);
		adapter.notifyDataSetChanged();
	}

	private void addCartNumber(String id) {
		showDialog(null);
		pre.addCartGoodsNumber(id, "1");
	}

	private void subCartNumber(String id) {
		showDialog(null);
		pre.addCartGoodsNumber(id, "2");
	}

	/**
	 * Routes each reply by its flag: 170 to the cart list, 171 to a quantity change, 172 to a
	 * delete, 129 to login_v2; other flags do nothing beyond super.success.
	 */
	@Override
	public void success(Object result, int flag) {
		super.success(result, flag);
		switch (flag) {
		case 170:
			getCartListSuccess(result);
			break;
		case 171:
			addCartNumberSuccess(result);
			break;
		case 172:
			deleteCartSuccess(result);
			break;
		case 129:
			login_v2(result);
			break;
		default:
			break;
		}
	}

	/**
	 * Closes the dialog, then shows a fixed toast on success or the server's message otherwise.
	 */
	private void login_v2(Object result) {
		dismissDialog();
		BaseBean bean = (BaseBean) result;
		if (bean.isSuccess()) {
			UIUtils.showToastSafe("收藏成功？");
		} else {
			UIUtils.showToastSafe(bean.getMsg());
		}
	}

	/**
	 * Reloads the cart only on success; on failure the dialog just closes and the list stays as it
	 * was.
	 */
	private void deleteCartSuccess(Object result) {
		dismissDialog();
		BaseBean bean = (BaseBean) result;
		if (bean.isSuccess()) {
			getData();
		}
	}

	private void addCartNumberSuccess(Object result) {
		dismissDialog();
		BaseBean bean = (BaseBean) result;
		if (bean.isSuccess()) {
			getData();
		}
	}

	/**
	 * Carries client state (selection and isFirst) over to the new list, but only when both lists
	 * have the same length and the cart ids at the same index match. Example: old [A ticked, B],
	 * new [A, B] keeps A ticked; if an item was deleted and the new list is shorter, every row
	 * keeps whatever select value the new bean holds.
	 */
	private void getCartListSuccess(Object result) {
		CartGoodsListBean bean = (CartGoodsListBean) result;
		if (bean.isSuccess()) {

			Bundle bundleExtra = getIntent().getBundleExtra("data");

			if (bundleExtra != null) {
				goodsId = bundleExtra.getString("goodsId");
			}

			if (dataSource.size() == bean.getResult().size()) {
				for (int i = 0; i < dataSource.size(); i++) {
					if (dataSource.get(i).getCartId().equals(bean.getResult().get(i).getCartId())) {
						bean.getResult().get(i).setSelect(dataSource.get(i).isSelect());
						bean.getResult().get(i).setIsFirst(dataSource.get(i).getIsFirst());
					}
				}
			}

			// Refilled in place because the adapter holds this same list.
			dataSource.clear();
			dataSource.addAll(bean.getResult());
			if (dataSource.size() != 0) {
				listView.setVisibility(View.VISIBLE);
			} else {
				listView.setVisibility(View.GONE);
			}
			adapter.notifyDataSetChanged();
			aboutCountMoney();
		}
		// Runs whether or not the request succeeded, so the dialog opened by getData closes either
		// way.
		dismissDialog();
	}

	private String goodsId;

	/**
	 * 统计总金额
	 */
	private void aboutCountMoney() {
		double toBuyPrice = 0.0;
		for (int i = 0; i < dataSource.size(); i++) { // 循环列表
			CartGoodsListBean.ResultBean shopGoodslistData = dataSource.get(i);

			// 统计计算购买的商品的总价格
			if (shopGoodslistData.isSelect()) {
				// Adds quantity times unit price for each ticked row, e.g. 2 × 3.5 plus 1 × 4.0
				// gives 11.0.
				toBuyPrice += shopGoodslistData.getGoodsNum()
						* shopGoodslistData.getPrice();
				// The running total goes through AppUtils.save2word after every addition, not once
				// at the end.
				toBuyPrice = AppUtils.save2word(toBuyPrice);
			}
		}
		tvGoodsPriceReal.setText("￥"
				+ AppUtils.doubleTransform(toBuyPrice));
		tvBtnConfirmOrder.setText("结算(" + adapter.getSelectCount() + ")");
	}

	/**
	 * A failed request still closes the loading dialog so the screen is not left blocked.
	 */
	@Override
	public void onFaild(int result, boolean b, Throwable t) {
		super.onFaild(result, b, t);
		dismissDialog();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvBtn_confirmOrder:
			// Nothing happens when no row is ticked.
			if (adapter.getSelectCount() <= 0) {
				return;
			}
			// The ids look like "12,15,"; the price is read back from the label aboutCountMoney
			// wrote, so that label must keep its one-character prefix.
			if (!"".equals(getDeleteGoodsIds())){
				Bundle bundle = new Bundle();
				bundle.putString("ids", getDeleteGoodsIds());
				// Drops the first character (the ￥ sign) of the price text. Example: "￥12.50" gives
				// "12.50".
				bundle.putString("price",
						tvGoodsPriceReal.getText().toString().substring(1));
				gotoActivity(TjOrder2Activity.class, bundle);
			}
			break;
		case R.id.tvBtn_selectAll:
			// The button is toggled first and its new state drives the adapter, so button and rows
			// stay in step.
			tvBtnSelectAll.setSelected(!tvBtnSelectAll.isSelected());
			adapter.setSelectAll(tvBtnSelectAll.isSelected());
			// The total is recomputed only in checkout mode; in manage mode the price panel is
			// hidden and the total is refreshed when 完成 is tapped.
			if ("管理".equals(titleRightTv.getText().toString()))
				aboutCountMoney();
			break;
		case R.id.common_right_title:
			// The title text itself is the mode flag: 管理 means checkout mode and a tap enters
			// manage mode; 完成 means manage mode and a tap returns, recomputing the total since
			// selections may have changed meanwhile.
			if ("管理".equals(titleRightTv.getText().toString())) {
				aboutDeleteGoods();
			} else if ("完成".equals(titleRightTv.getText().toString())) {
				aboutSelectGoods();
				aboutCountMoney();
			}
			break;
		case R.id.shanchubtn:
			aboutDelete();
			break;
		case R.id.shoucangbtn:
			aboutShoucang();
			break;
		case R.id.addbtn:
			gotoActivity(ShopActivity.class, null);
			break;
		}
	}

	private void aboutDelete() {
		if (adapter.getSelectCount() > 0) {
			showDeletePpw();
		} else {
			UIUtils.showToastSafe("请选择要删除的商品");
		}
	}

	/**
	 * Sends the same comma-joined cart ids used for delete and checkout, together with "5".
	 */
	private void aboutShoucang() {
		if (adapter.getSelectCount() > 0) {
			showDialog(null);
			pre.collectOrDisCollect(getDeleteGoodsIds(), "5");
		} else {
			UIUtils.showToastSafe("请选择要收藏的商品");
		}
	}

	/**
	 * The delete request is sent only from the confirm button, which starts it and then closes the
	 * dialog; cancel only closes the dialog.
	 */
	private void showDeletePpw() {
		DialogUtils.showDialog2(this, "确定", "删除宝贝", "确定将这些宝贝删除？", new DialogUtils.MyDialogOkOnclickListener() {
			@Override
			public void onClick(View v) {
				showDialog(null);
				pre.deleteCartGoods(getDeleteGoodsIds());
				DialogUtils.disMissDialog();
			}
		}, new DialogUtils.MyDialogCancelOnclickListener() {
			@Override
			public void onClick(View v) {
				DialogUtils.disMissDialog();
			}
		});
	}

	/**
	 * Joins the cart ids (not goods ids) of ticked rows in list order, each followed by a comma;
	 * with none ticked it returns an empty string, which onClick checks for.
	 */
	private String getDeleteGoodsIds() {
		String ids = "";
		for (int i = 0; i < dataSource.size(); i++) { // 循环列表
			CartGoodsListBean.ResultBean shopGoodslistData = dataSource.get(i);

			// 收集选中商品的购物车id
			if (shopGoodslistData.isSelect()) {
				ids += shopGoodslistData.getCartId() + ",";
			}
		}
		ids = ids.substring(0, ids.length());
		return ids;
	}

	/**
	 * 点了完成
	 */
	private void aboutSelectGoods() {
		tvBtnConfirmOrder.setVisibility(View.VISIBLE);
		shanchubtn.setVisibility(View.GONE);
		titleRightTv.setText("管理");
		ll_price.setVisibility(View.VISIBLE);
	}

	/**
	 * 点了管理
	 */
	private void aboutDeleteGoods() {
		tvBtnConfirmOrder.setVisibility(View.GONE);
		shanchubtn.setVisibility(View.VISIBLE);
		titleRightTv.setText("完成");
		ll_price.setVisibility(View.INVISIBLE);
	}
}
