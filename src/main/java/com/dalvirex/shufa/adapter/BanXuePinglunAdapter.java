/*
 * Shows a list of comments in a RecyclerView, one row per top-level comment, with its replies
 * added as child views into a LinearLayout inside that row. onBindViewHolder writes the comment
 * text with its formatted creation time appended, then styles that trailing time smaller and grey
 * using spans. AddChildView repeats the same pattern for every entry in getRecords(). Each tap is
 * passed to the AdapterClick given to the constructor, identified by the row position and, for
 * replies, the reply index. The list is kept by reference, so the caller changes it and then
 * notifies the adapter.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class BanXuePinglunAdapter extends RecyclerView.Adapter<BanXuePinglunAdapter.MyViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The empty list is replaced by the constructor argument, so getItemCount and every bind read
     * the caller's list directly.
     */
    private List<GetCommentListBean.ResultBean> imageUrls = new ArrayList<>();

    public BanXuePinglunAdapter(Context context, List<GetCommentListBean.ResultBean> imageUrls, AdapterClick adapterClick) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
        this.adapterClick = adapterClick;
    }

    /**
     * 创建holder
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View viewHolder = inflater.inflate(R.layout.adapter_homettpinglun2, parent, false);
        return new MyViewHolder(viewHolder);
    }

    /**
     * 需要显示多少条目
     */
    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    /**
     * holder和数据进行绑定
     * config当前的每一个holder
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Content and time are joined with two spaces so the time is always the last characters of
        // the text, which the span offsets below depend on. For example, 5 characters of content
        // plus a 16-character time gives 23 characters, and the spans cover 7 to 23.
        holder.hometabthirdTime.setText(imageUrls.get(position).getContent() + "  " + LjUtils.stampToDate(imageUrls.get(position).getCreateDate()));
        String text = holder.hometabthirdTime.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The ClickableSpan's onClick is empty; it is used only to paint the time grey without an
        // underline. Its offsets use the TextView's length, which equals the text's length because
        // that text was set just above.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#ff999999"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
            }
        }, holder.hometabthirdTime.length() - LjUtils.stampToDate(imageUrls.get(position).getCreateDate()).length(), holder.hometabthirdTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The second argument true makes the size 11 in density-independent pixels rather than raw
        // pixels, over the same time range.
        spannableString.setSpan(new AbsoluteSizeSpan(11, true), holder.hometabthirdTime.length() - LjUtils.stampToDate(imageUrls.get(position).getCreateDate()).length(), holder.hometabthirdTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.hometabthirdTime.setText(spannableString);

        holder.hometabNameTxt.setText(imageUrls.get(position).getMember().getNickName());
        ImagLoaderUtils.showImage(imageUrls.get(position).getMember().getHeadImage(), holder.hometabthirdAvater);
        holder.hometabLikeTxt.setText(imageUrls.get(position).getLikeNum() + "");
        holder.hometabLikeTxt.setSelected(imageUrls.get(position).getIsLike() == 1);
        // Listeners are reassigned on every bind, so a recycled holder reports the position it now
        // shows rather than an earlier one.
        holder.llLouzhu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClick.pinglun(position);
            }
        });
        holder.hometabLikeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClick.dianzan(position);
            }
        });
        // When there are no replies, the container is also cleared, so a recycled row cannot keep
        // showing another comment's replies; getRecords() must not be null here.
        if (imageUrls.get(position).getRecords().size() > 0) {
            AddChildView(holder.itemPingluLl2, position);
            holder.itemPingluLl2.setVisibility(View.VISIBLE);
        } else {
            holder.itemPingluLl2.setVisibility(View.GONE);
            holder.itemPingluLl2.removeAllViews();
        }

        // The expand button appears only while the comment is not yet expanded and has at least
        // one reply.
        if (!imageUrls.get(position).isIszhankai() && imageUrls.get(position).getReplyNum() > 0) {
            holder.zhankaibtn.setVisibility(View.VISIBLE);
        } else {
            holder.zhankaibtn.setVisibility(View.GONE);
        }

        // The label is set even when the button is hidden, for example "展开3条回复" when getReplyNum()
        // is 3.
        holder.zhankaibtn.setText("展开" + imageUrls.get(position).getReplyNum() + "条回复");
        holder.zhankaibtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapterClick.pinglun2(position);
            }
        });
    }

    /**
     * Rebuilds the reply views from scratch: it clears the container, inflates one
     * item_homettpinglu per record, and casts each record to RecordsBean2. The like tap and the
     * whole-item tap report the row position and the reply index.
     */
    private void AddChildView(LinearLayout itemPingluLl2, final int position) {
        itemPingluLl2.removeAllViews();
        for (int i = 0; i < imageUrls.get(position).getRecords().size(); i++) {
            View inflate = inflater.inflate(R.layout.item_homettpinglu, itemPingluLl2, false);
            TextView hometabthirdTime = inflate.findViewById(R.id.item_time);
            TextView hometabNameTxt = inflate.findViewById(R.id.hometab_name_txt);
            TextView hometabLikeTxt = inflate.findViewById(R.id.item_dianzan);
            RoundAngleImageView2 item_avater = inflate.findViewById(R.id.item_avater);
            // The time string is computed once and reused for both the text and the span start, so
            // the two always agree.
            String dianzanTime= LjUtils.stampToDate(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getCreateDate());
            // The reply text is the getTo() prefix, then the content, then two spaces, then the
            // time.
            hometabthirdTime.setText(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getTo() + ((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getContent() + "  " + dianzanTime);

            String text = hometabthirdTime.getText().toString();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#ff999999"));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(View widget) {
                }
            }, hometabthirdTime.length()-dianzanTime.length(), hometabthirdTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new AbsoluteSizeSpan(11, true), hometabthirdTime.length()-dianzanTime.length(), hometabthirdTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            hometabthirdTime.setText(spannableString);

            hometabNameTxt.setText(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getMember().getNickName());
            ImagLoaderUtils.showImage(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getMember().getHeadImage(), item_avater);
            hometabLikeTxt.setText(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getLikeNum() + "");
            hometabLikeTxt.setSelected(((GetCommentListBean.RecordsBean2) imageUrls.get(position).getRecords().get(i)).getIsLike() == 1);
            // A final copy of the loop index is needed because the anonymous listeners below can
            // only capture effectively final locals.
            final int finalI = i;
            hometabLikeTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterClick.dianzan2(position, finalI);
                }
            });

            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adapterClick.pinglun3(position, finalI);
                }
            });
            itemPingluLl2.addView(inflate);

        }
    }

    /**
     * Caches the views of adapter_homettpinglun2 once per holder, so binds do not repeat the
     * lookups.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView hometabthirdTime, hometabNameTxt, hometabLikeTxt, zhankaibtn;
        private LinearLayout llLouzhu, itemPingluLl2;
        private RoundAngleImageView2 hometabthirdAvater;

        public MyViewHolder(View itemView) {
            super(itemView);
            hometabthirdTime = itemView.findViewById(R.id.hometabthird_time);
            hometabNameTxt = itemView.findViewById(R.id.hometab_name_txt);
            hometabLikeTxt = itemView.findViewById(R.id.hometabLikeTxt);
            zhankaibtn = itemView.findViewById(R.id.zhankaibtn);
            hometabthirdAvater = itemView.findViewById(R.id.hometabthird_avater);
            llLouzhu = itemView.findViewById(R.id.ll_louzhu);
            itemPingluLl2 = itemView.findViewById(R.id.item_pinglu_ll2);
        }
    }

    /**
     * Set only in the constructor and read by every click listener in this adapter.
     */
    private AdapterClick adapterClick;

    /**
     * dianzan, pinglun and pinglun2 receive the row position; dianzan2 and pinglun3 also receive
     * the reply's index within getRecords().
     */
    public interface AdapterClick {
        void dianzan(int potion);

        void dianzan2(int potion, int childPotion);

        void pinglun(int potion);

        void pinglun2(int potion);

        void pinglun3(int potion, int childPotion);
    }

}
