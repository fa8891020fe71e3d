/*
 * Binds one row per order in a list, showing the order number, creation time, price, status text,
 * two action buttons, a nested goods list and a rating block. A page-level state string set
 * through setState picks the baseline layout and button labels for every row. Each item's status
 * string then overrides the button labels and visibility. Taps are not handled here: the buttons,
 * the row, the goods area and the title view report the row position and a numeric operation code
 * to the Dingdancallback given in the constructor. The nested goods adapter receives the same
 * callback.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.OrderFragment;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.myview.SimpleRatingView;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class MyDingdanAdapter extends BaseAdapter {

    /**
     * Rows read this list by position on every bind, so it must keep the same order as the
     * positions the list view shows.
     */
    List<OrderListBean.ResultBean> dataSource;
    OrderFragment orderFragment;
    /**
     * Page-level mode ("1", "2", "3" or anything else), set through setState and read by getView
     * and both button listeners at tap time.
     */
    String state;

    Dingdancallback dingdancallback;

    /**
     * The third argument is typed OrderFragment but stored as Dingdancallback, so OrderFragment
     * must implement that interface for this to compile.
     */
    public MyDingdanAdapter(OrderFragment orderFragment, List<OrderListBean.ResultBean> dataSource, OrderFragment dingdancallback) {
        this.orderFragment = orderFragment;
        this.dataSource = dataSource;
        this.dingdancallback = dingdancallback;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position.
        return dataSource != null ? dataSource.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so ids change whenever items are inserted or removed.
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        viewHolder holder = null;
        // A recycled view is reused only if it carries a holder tag; otherwise a fresh row is
        // inflated and its views are looked up once and stored as the tag.
        if (convertView != null && convertView.getTag() != null) {
            holder = (viewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_order, parent, false);
            holder = new viewHolder();
            holder.order_id = (TextView) convertView.findViewById(R.id.item_order_id);
            holder.title3 = (TextView) convertView.findViewById(R.id.title3);
            holder.order_status = (TextView) convertView.findViewById(R.id.item_order_status);
            holder.order_time = (TextView) convertView.findViewById(R.id.order_time);
            holder.queding_btn = (TextView) convertView.findViewById(R.id.queding_btn);
            holder.quxiao_btn = (TextView) convertView.findViewById(R.id.quxiao_btn);
            holder.total_price = (TextView) convertView.findViewById(R.id.item_order_totalPrice);
            holder.listView = (MyListView) convertView.findViewById(R.id.listView);
            holder.listlinear = (LinearLayout) convertView.findViewById(R.id.listlinear);
            holder.priceLinear = (LinearLayout) convertView.findViewById(R.id.priceLinear);

            holder.orderlinear = (LinearLayout) convertView.findViewById(R.id.orderlinear);
            holder.typeImg = (ImageView) convertView.findViewById(R.id.typeImg);


            holder.ratingBar = (XLHRatingBar) convertView.findViewById(R.id.ratingBar1);
            holder.pingfenText = (TextView) convertView.findViewById(R.id.pingfenText);
            holder.pingjiaText = (TextView) convertView.findViewById(R.id.pingjiaText);
            holder.pinglunLinear = (LinearLayout) convertView.findViewById(R.id.pinglunLinear);


            convertView.setTag(holder);

        }

        // Set when the order counts in study points; a final copy is read later by the listeners
        // to pass "1" or "".
        boolean isXuefen = false;
        // The first character of the order number picks the price format. For "6…" the price uses
        // doubleTransform4 plus the 学分 suffix. Otherwise type "1" shows the course icon and the 优点
        // suffix, and any other type shows the goods icon and a ￥ prefix.
        if ("6".equals(dataSource.get(position).getOrderSn().substring(0,1))){
            holder.total_price.setText(AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(position).getPayPrice()
            )) + "学分");
            isXuefen=true;

            // The range length()-2..length() covers exactly the two suffix characters, so only the
            // 学分 label gets the smaller size.
            UIUtils.setSpannableTextSize(holder.total_price, holder.total_price.length() - 2, holder.total_price.length(), 7);

        }else {

            if ("1".equals(dataSource.get(position).getType())) {
                holder.typeImg.setImageDrawable(UIUtils.getDrawable(R.drawable.dingdan_kecheng));

                holder.total_price.setText(AppUtils.doubleTransform(Double.parseDouble(dataSource.get(position).getPayPrice()
                )) + "优点");
                UIUtils.setSpannableTextSize(holder.total_price, holder.total_price.length() - 2, holder.total_price.length(), 7);


            } else {
                holder.typeImg.setImageDrawable(UIUtils.getDrawable(R.drawable.dingdan_shangpin));


                holder.total_price.setText("￥" + AppUtils.doubleTransform(Double.parseDouble(dataSource.get(position).getPayPrice()
                )));
                // Here the range 0..1 covers only the leading ￥ sign.
                UIUtils.setSpannableTextSize(holder.total_price, 0, 1, 12);

            }
        }


        holder.order_id.setText(dataSource.get(position).getOrderSn());
        // Creation time is formatted with the pattern yyyy-MM-dd HH:mm.
        holder.order_time.setText(UIUtils.getStringforLong("yyyy-MM-dd HH:mm", dataSource.get(position).getCreate_date()));
        // This block sets the baseline for the page state, and the status block below runs
        // afterwards and can undo it. For example, with state "2" and status "1", the confirm
        // button is hidden here and then shown again as 立即付款.
        if ("2".equals(state)) {
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.priceLinear.setVisibility(View.GONE);
            holder.order_status.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.GONE);

        } else {
            if ("1".equals(state)) {
                holder.quxiao_btn.setVisibility(View.GONE);
                holder.priceLinear.setVisibility(View.GONE);
                holder.order_status.setVisibility(View.GONE);
                holder.queding_btn.setVisibility(View.VISIBLE);
                holder.queding_btn.setText("立即评价");
            } else {
                if ("3".equals(state)) {
                    holder.quxiao_btn.setVisibility(View.VISIBLE);
                    holder.queding_btn.setVisibility(View.VISIBLE);

                    holder.order_status.setVisibility(View.VISIBLE);
                    holder.priceLinear.setVisibility(View.VISIBLE);
                    holder.quxiao_btn.setText("删除订单");
                    holder.queding_btn.setText("查看详情");

                } else {
                    holder.order_status.setVisibility(View.VISIBLE);
                    holder.priceLinear.setVisibility(View.VISIBLE);

                }
            }
        }


        // Each status sets the status label and the two buttons. An unknown status clears the
        // label and hides both buttons, so a recycled row never keeps an old label.
        if ("1".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText("待付款");
            holder.queding_btn.setText("立即付款");
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.VISIBLE);
        } else if ("2".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText("待发货");
            holder.quxiao_btn.setText("申请退款");
            holder.quxiao_btn.setVisibility(View.VISIBLE);
            holder.queding_btn.setVisibility(View.GONE);
        } else if ("3".equals(dataSource.get(position).getStatus())) {

            holder.order_status.setText("待收货");
            holder.quxiao_btn.setText("申请退换");
            holder.queding_btn.setText("确定收货");
            holder.quxiao_btn.setVisibility(View.VISIBLE);
            holder.queding_btn.setVisibility(View.VISIBLE);
        } else if ("4".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText( "待评价");

            holder.queding_btn.setText("立即评价");
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.VISIBLE);
        } else if ("5".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText("已完成");
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.GONE);
        } else if ("6".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText("退款中");
            holder.quxiao_btn.setText("删除订单");
            holder.queding_btn.setText("查看详情");
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.GONE);
        } else if ("7".equals(dataSource.get(position).getStatus())) {
            holder.order_status.setText("退款成功");
            holder.quxiao_btn.setText("删除订单");
            holder.queding_btn.setText("查看详情");
            holder.quxiao_btn.setVisibility(View.VISIBLE);
            holder.queding_btn.setVisibility(View.VISIBLE);
        } else {
            holder.order_status.setText("");
            holder.quxiao_btn.setVisibility(View.GONE);
            holder.queding_btn.setVisibility(View.GONE);
        }

        // convertView, isXuefen and holder are reassigned above, so final copies are needed for
        // the anonymous listeners to capture them.
        final View finalConvertView = convertView;
        // Sends 2 when the status is "2" or "3". Otherwise sends 1 when the page state is "3" or the
        // status is "6" or "7". Any other status sends nothing.
        holder.quxiao_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("3".equals(state) && !"2".equals(dataSource.get(position).getStatus()) && !"3".equals(dataSource.get(position).getStatus())) {
                    dingdancallback.operation(position, 1);
                } else if ("3".equals(dataSource.get(position).getStatus())) {
                    dingdancallback.operation(position, 2);
                } else if ("6".equals(dataSource.get(position).getStatus())) {
                    dingdancallback.operation(position, 1);
                } else if ("7".equals(dataSource.get(position).getStatus())) {
                    dingdancallback.operation(position, 1);
                } else if ("2".equals(dataSource.get(position).getStatus())) {
                    dingdancallback.operation(position, 2);
                }
            }
        });
        final boolean finalIsXuefen = isXuefen;
        // The confirm button sends 4 for state "1". For state "3" it sends 9 when the status is
        // "6" and otherwise 8 with the study-point flag. In other states it maps status 3→5, 6 or
        // 7→8 (with flag), 1→3 and 4→4; any other status sends nothing.
        holder.queding_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("1".equals(state)) {
                    dingdancallback.operation(position, 4);
                } else {
                    if ("3".equals(state)) {
                        if (dataSource.get(position).getStatus().equals("6")) {
                            dingdancallback.operation(position, 9);
                        } else {
                            dingdancallback.operation(position, 8, finalIsXuefen ? "1" : "");
                        }
                    } else {
                        if ("3".equals(dataSource.get(position).getStatus())) {
                            dingdancallback.operation(position, 5);
                        } else if ("6".equals(dataSource.get(position).getStatus())) {
                            dingdancallback.operation(position, 8, finalIsXuefen ? "1" : "");
                        } else if ("7".equals(dataSource.get(position).getStatus())) {
                            dingdancallback.operation(position, 8, finalIsXuefen ? "1" : "");
                        } else if ("1".equals(dataSource.get(position).getStatus())) {
                            dingdancallback.operation(position, 3);
                        } else if ("4".equals(dataSource.get(position).getStatus())) {
                            dingdancallback.operation(position, 4);
                        }

                    }
                }
            }
        });


        // A new goods adapter is built on every bind from this item's goods, type and the current
        // state, and it shares the row's callback.
        OrderShop2Adapter adapter = new OrderShop2Adapter(dingdancallback, dataSource.get(position).getGoodsInfo(), dataSource.get(position).getType(), state);
        holder.listView.setAdapter(adapter);

        final viewHolder finalHolder = holder;
        holder.order_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the order number shown in the row to the system clipboard and confirms
                // with a toast.
                ClipboardManager cm = (ClipboardManager) finalConvertView.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setText(finalHolder.order_id.getText().toString());
                UIUtils.showToastSafe("订单ID已复制到剪贴板");
            }
        });
        // The nested list is made non-focusable, non-clickable and disabled; taps on the goods
        // area go through listlinear's listener, which sends operation 8 like the row itself.
        holder.listView.setFocusable(false);
        holder.listView.setClickable(false);
        holder.listView.setEnabled(false);
        holder.listlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdancallback.operation(position, 8, finalIsXuefen ? "1" : "");
            }
        });
        // Listeners are replaced on every bind, so a recycled view reports its new position
        // instead of the old one.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdancallback.operation(position, 8, finalIsXuefen ? "1" : "");

            }
        });

        LinearLayout.LayoutParams lp4;
        // getView calls state.equals directly, so setState must have run before the first bind.
        // States "1" and "2" lay the card flush, and the others inset it 10dp on the left, top and
        // right.
        if (state.equals("1") || state.equals("2")) {
            lp4 = (LinearLayout.LayoutParams) holder.orderlinear.getLayoutParams();
            lp4.setMargins(0, 0, 0,
                    0);
            holder.orderlinear.setLayoutParams(lp4);
        } else {
            lp4 = (LinearLayout.LayoutParams) holder.orderlinear.getLayoutParams();
            lp4.setMargins(UIUtils.dip2px(10), UIUtils.dip2px(10), UIUtils.dip2px(10),
                    0);
            holder.orderlinear.setLayoutParams(lp4);
        }

        // The review block is shown only in state "2".
        if (state.equals("2")) {
            holder.pinglunLinear.setVisibility(View.VISIBLE);

        } else {
            holder.pinglunLinear.setVisibility(View.GONE);
        }

        holder.ratingBar.setNumStars(5);
        // A null or empty star count falls back to 5.0 with the default good-review message;
        // otherwise the string is parsed as a float, and non-numeric text throws
        // NumberFormatException.
        if (dataSource.get(position).getStarNum() == null || dataSource.get(position).getStarNum().equals("")) {
            holder.pingfenText.setText("5.0");
            holder.pingjiaText.setText("评论方未及时做出评论，系统默认好评！");
            holder.ratingBar.setRating(5.0f);

        } else {
            holder.pingfenText.setText(dataSource.get(position).getStarNum());
            holder.ratingBar.setRating(Float.parseFloat(dataSource.get(position).getStarNum()));
            holder.pingjiaText.setText(dataSource.get(position).getContent());
        }
        holder.ratingBar.setEnabled(false);
        // The loop runs after setRatingView so it sizes whichever star views the bar holds at that
        // point: each is set to 12dp square with a 5dp right gap.
        holder.ratingBar.setRatingView(new SimpleRatingView());
        for (int l = 0; l < holder.ratingBar.getChildCount(); l++) {
            ImageView img = (ImageView) holder.ratingBar.getChildAt(l);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, UIUtils.dip2px(5), 0);
            layoutParams.width = (UIUtils.dip2px(12));
            layoutParams.height = (UIUtils.dip2px(12));
            img.setLayoutParams(layoutParams);
        }

        // The title view is shown only for type "1" orders, and its tap sends operation 10.
        if ("1".equals(dataSource.get(position).getType())) {
            holder.title3.setVisibility(View.VISIBLE);
        } else {
            holder.title3.setVisibility(View.GONE);

        }

        holder.title3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdancallback.operation(position, 10);

            }
        });
        return convertView;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Operation codes sent by this adapter: 1 and 2 from the left button; 3, 4, 5, 8 and 9 from
     * the right button; 8 from a row or goods tap; and 10 from the title. The three-argument form
     * carries "1" for orders whose number starts with "6", and "" otherwise.
     */
    public interface Dingdancallback {
        void operation(int position, int operationId);

        void operation(int position, int operationId, String studyPoints);
    }

    /**
     * Holds the views found once per inflated row; it is stored as the row's tag so rebinding
     * skips findViewById.
     */
    class viewHolder {
        private TextView order_id;
        private TextView order_status, title3;
        private TextView order_time, queding_btn, quxiao_btn, total_price;
        private MyListView listView;
        XLHRatingBar ratingBar;
        TextView pingfenText, pingjiaText;
        private LinearLayout listlinear, priceLinear, orderlinear, pinglunLinear;
        private ImageView typeImg;
    }


    public String getState(String state) {
        return state;
    }
}
