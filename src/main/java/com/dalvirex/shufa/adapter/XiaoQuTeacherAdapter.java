/*
 * Binds teacher rows (head image, nick name, introduction) into a RecyclerView and lets a long
 * introduction switch between a two-line preview and the full text. Binding sets the full text,
 * then a one-shot pre-draw listener waits for the TextView's layout and passes the text to
 * expandText. expandText rebuilds the text as the first line, an ellipsized second line and a
 * clickable label. Clicking that label calls collapseText, which shows the whole original text
 * with the other label, and clicking that label calls expandText again. Both click handlers keep
 * the original text, so toggling never loses characters.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ZhiYingCampusTeacherListBean;
import com.dalvirex.shufa.myview.CircleImageView;

import java.util.List;

public class XiaoQuTeacherAdapter extends RecyclerView.Adapter<XiaoQuTeacherAdapter.MyViewHolder> {

    /**
     * Labels appended as the last characters of the text; the clickable span ranges are computed
     * from their lengths, so changing a label needs no other edits.
     */
    String expand = "展开";
    String collapse = "收起";

    private List<ZhiYingCampusTeacherListBean.DataBean> imgList;


    public XiaoQuTeacherAdapter(List<ZhiYingCampusTeacherListBean.DataBean> imgList) {
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, final int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.adapter_xiaoqu_teacher, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull final XiaoQuTeacherAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        ImagLoaderUtils.showImage(imgList.get(position).getHeadImage(), holder.civ_touxiang);

        holder.tv_name.setText(imgList.get(position).getNickName());
        holder.tv_content.setText(imgList.get(position).getIntroduces());
        // Line count and line offsets only exist after layout, so the truncation runs just before
        // the first draw instead of right after setText.
        holder.tv_content.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the listener runs once per bind; leaving it would truncate the
                // already truncated text again on every draw.
                holder.tv_content.getViewTreeObserver().removeOnPreDrawListener(this);
                expandText(holder.tv_content, holder.tv_content.getText());
                // False cancels this draw pass; the setText inside expandText triggers a fresh
                // layout and draw with the new text.
                return false;
            }
        });


    }


    private void expandText(final TextView contentPtv, final CharSequence originText) {
        int width = contentPtv.getWidth();
        TextPaint paint = contentPtv.getPaint();
        Layout layout = contentPtv.getLayout();
        // A one-line text is left untouched with no label. Otherwise the result shows at most two
        // lines: if the second line starts at offset 20 and visibly ends at 40, characters 0 to 20
        // are kept and characters 20 to 40 are ellipsized to the view width minus the label's
        // width.
        if (layout.getLineCount() > 1) {
            // Both offsets are clamped to the text length, and the max keeps the second line's
            // range from running backwards.
            int lineEnd = Math.min(layout.getLineStart(1), originText.length());
            CharSequence lineOneText = originText.subSequence(lineEnd, Math.max(lineEnd, Math.min(layout.getLineVisibleEnd(1), originText.length())));
            CharSequence newText = TextUtils.ellipsize(lineOneText, paint, width - paint.measureText(expand), TextUtils.TruncateAt.END);
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append(originText.subSequence(0, lineEnd));
            spannable.append(newText);
            spannable.append(expand);
            final TextView textView = contentPtv;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    collapseText(textView, originText);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(Color.parseColor("#1091FF"));
                    ds.setUnderlineText(false);
                }
            }, spannable.length() - expand.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A ClickableSpan receives no clicks without a movement method; collapseText relies on
            // it already being set on the same TextView.
            contentPtv.setMovementMethod(LinkMovementMethod.getInstance());
            contentPtv.setText(spannable);
        }
    }

    private void collapseText(final TextView contentPtv, final CharSequence originText) {
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append(originText);
        spannable.append(collapse);
        final TextView textView = contentPtv;
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                expandText(textView, originText);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1091FF"));
                ds.setUnderlineText(false);
            }
        }, spannable.length() - collapse.length(), spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentPtv.setText(spannable);
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only reused
     * for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView civ_touxiang;
        TextView tv_name;
        TextView tv_content;


        public MyViewHolder(View view) {
            super(view);
            civ_touxiang = (CircleImageView) view.findViewById(R.id.civ_touxiang);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_content = (TextView) view.findViewById(R.id.tv_content);
        }
    }
}
