/*
 * Binds a list of TaskListBean homework records to rows that pair a task side (text, audio, video)
 * with a reply side (text, audio, video, images), plus a credit reward, a creation time and a
 * review button. getView inflates a row once and caches its views in a ViewHolder kept as the
 * view's tag. On every call it resets all visibility, text and listeners from the item at that
 * position, so a recycled row never keeps an earlier item's state. Image and video taps start
 * viewer activities directly, while the review button is passed back to the owner through
 * MyClickListener.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.ZuoyeXqActivity;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeJiluAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied; getCount and getView read it live, so the owner calls
     * notifyDataSetChanged after changing the list.
     */
    List<TaskListBean> dataSource;
    MyClickListener myClickListener;

    public ZuoyeJiluAdapter(List<TaskListBean> dataSource, MyClickListener myClickListener) {
        this.dataSource = dataSource;
        this.myClickListener = myClickListener;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int position) {
        return dataSource.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated when nothing is recycled or the recycled view carries no holder tag;
        // otherwise the cached holder is reused and no findViewById runs.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_zuoye_jilu, parent, false);
            holder = new ViewHolder();

            holder.xBanner = (XBanner) view.findViewById(R.id.xbanner);
            holder.num1 = (TextView) view.findViewById(R.id.num1);
            holder.num2 = (TextView) view.findViewById(R.id.num2);
            holder.content1Text = (TextView) view.findViewById(R.id.content1);
            holder.content2Text = (TextView) view.findViewById(R.id.content2);
            holder.xuefenText = (TextView) view.findViewById(R.id.xuefenText);
            holder.luyinLinear = (LinearLayout) view.findViewById(R.id.luyinLinear);
            holder.shipinLinear = (RelativeLayout) view.findViewById(R.id.shipinLinear);
            holder.luyinLinear2 = (LinearLayout) view.findViewById(R.id.luyinLinear2);
            holder.shipinLinear2 = (RelativeLayout) view.findViewById(R.id.shipinLinear2);
            holder.laoshiLinear = (LinearLayout) view.findViewById(R.id.laoshiLinear);
            holder.shipinImg = (RoundAngleImageView2) view.findViewById(R.id.shipinImg);
            holder.shipinImg2 = (RoundAngleImageView2) view.findViewById(R.id.shipinImg2);
            holder.timeText = (TextView) view.findViewById(R.id.timeText);
            holder.fwpjbtn = (TextView) view.findViewById(R.id.fwpjbtn);
            holder.relative = (RelativeLayout) view.findViewById(R.id.relative);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.content1Text.setText(dataSource.get(position).getTaskWritten());
        // Each visibility below is set in both branches because a recycled row still shows the
        // previous item's state; the task audio block appears only for a non-null, non-empty audio
        // URL.
        if (TextUtils.isEmpty(dataSource.get(position).getTaskAudio())) {
            holder.luyinLinear.setVisibility(View.GONE);
        } else {
            holder.luyinLinear.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataSource.get(position).getTaskVideo())) {
            holder.shipinLinear.setVisibility(View.GONE);
        } else {
            holder.shipinLinear.setVisibility(View.VISIBLE);
            // The thumbnail URL is the video URL with a processing query appended that asks for a
            // JPEG snapshot frame, so the image loader receives a picture rather than the video
            // file.
            ImagLoaderUtils.showImage(dataSource.get(position).getTaskVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", holder.shipinImg);
        }
        holder.content2Text.setText(dataSource.get(position).getReplyWritten());
        if (TextUtils.isEmpty(dataSource.get(position).getReplayAudio())) {
            holder.luyinLinear2.setVisibility(View.GONE);
        } else {
            holder.luyinLinear2.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(dataSource.get(position).getReplyVideo())) {
            holder.shipinLinear2.setVisibility(View.GONE);
        } else {
            holder.shipinLinear2.setVisibility(View.VISIBLE);
            ImagLoaderUtils.showImage(dataSource.get(position).getReplyVideo() + "?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto", holder.shipinImg2);
        }
        // The credit is concatenated into a string and parsed as a double before
        // AppUtils.doubleTransform4 formats it; text that is not a number makes parseDouble throw
        // NumberFormatException.
        holder.xuefenText.setText("奖励" + AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(position).getCredit() + "")) + "学分");

        // The teacher image block shows only when the reply carries at least one image.
        if (dataSource.get(position).getReplyImage().size() <= 0) {
            holder.laoshiLinear.setVisibility(View.GONE);
        } else {
            holder.laoshiLinear.setVisibility(View.VISIBLE);
        }
        holder.timeText.setText(LjUtils.stampToDate2(dataSource.get(position).getCreateDate()));

        // The banner shows the reply images when there are any, otherwise the task images; num2
        // then shows that list's page count.
        List<String> list = new ArrayList<>();
        if (dataSource.get(position).getReplyImage().size() <= 0) {
            list = dataSource.get(position).getTaskImg();
        } else {
            list = dataSource.get(position).getReplyImage();
        }
        holder.num2.setText(list.size() + "");
        // Copied into a final local because the anonymous banner callback can only capture
        // effectively final variables, and list is reassigned above.
        final List<String> finalList = list;
        holder.xBanner.setData(list, null);
        holder.xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view1, int position) {
                // Here position is the banner page index, shadowing the row position; each page's
                // URL is loaded with Glide, center-cropped into that page's ImageView, and the
                // page change duration is set again on every page load.
                Glide.with(parent.getContext()).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into(((ImageView) view1));
                banner.setPageChangeDuration(3000);
            }
        });
        final ViewHolder finalHolder = holder;
        holder.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes start at 0, so page 0 shows as 1, matching the 1-based total in
                // num2.
                finalHolder.num1.setText(position + 1 + "");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Row size comes from LjUtils.setWidth_v with 0 and 67, replacing the layout params on
        // every bind.
        holder.relative.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), holder.relative, 0, 67));
        holder.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int post) {
                // The image list is rebuilt from the item at tap time using the same reply-or-task
                // rule, and post is the tapped page index, so the viewer opens on that image.
                List<String> list2 = new ArrayList<>();
                if (dataSource.get(position).getReplyImage().size() <= 0) {
                    list2 = dataSource.get(position).getTaskImg();
                } else {
                    list2 = dataSource.get(position).getReplyImage();
                }

                Intent intent = new Intent(parent.getContext(), BigPic4Activity.class);
                // The cast requires the bean's list to be an ArrayList at runtime; any other List
                // type throws ClassCastException.
                intent.putStringArrayListExtra("list", (ArrayList<String>) list2);
                intent.putExtra("post", post);
                parent.getContext().startActivity(intent);
            }
        });
        holder.xBanner.setPageTransformer(Transformer.Default);

        holder.shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The player gets the raw task video URL, not the snapshot URL used for the
                // thumbnail; the reply video below works the same way.
                Intent intent = new Intent(parent.getContext(), VideoActivity.class);
                intent.putExtra("url", dataSource.get(position).getTaskVideo());
                parent.getContext().startActivity(intent);
            }
        });
        holder.shipinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(parent.getContext(), VideoActivity.class);
                intent.putExtra("url", dataSource.get(position).getReplyVideo());
                parent.getContext().startActivity(intent);
            }
        });
        holder.luyinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both audio blocks open the same detail screen with the whole record serialized
                // into a Bundle under data; type 1 marks the task audio and type 2 the reply
                // audio.
                Intent intent = new Intent(parent.getContext(), ZuoyeXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("bean",dataSource.get(position));
                intent.putExtra("data",bundle);
                parent.getContext().startActivity(intent);
            }
        });
        holder.luyinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(parent.getContext(), ZuoyeXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putSerializable("bean",dataSource.get(position));
                intent.putExtra("data",bundle);
                parent.getContext().startActivity(intent);
            }
        });

        // The background is reset on every bind so a recycled row starts from the same drawable
        // before its label is chosen.
        holder.fwpjbtn.setBackground(view.getContext().getResources().getDrawable(R.drawable.shape_yellow_click));
        // An isEvaluate of 0 shows the label inviting a service review; any other value shows the
        // label for viewing the existing one.
        if(dataSource.get(position).getIsEvaluate() == 0){
            holder.fwpjbtn.setText("服务评价");
        }else{
            holder.fwpjbtn.setText("查看评价");
        }
        holder.fwpjbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row position is passed; the owner looks up the record and decides what
                // the tap does.
                myClickListener.onFWPJ(position);
            }
        });
        return view;
    }

    private class ViewHolder {
        RelativeLayout relative;
        XBanner xBanner;
        TextView num1, num2, content1Text, content2Text, xuefenText, timeText;
        LinearLayout luyinLinear, laoshiLinear, luyinLinear2;
        RelativeLayout shipinLinear, shipinLinear2;
        RoundAngleImageView2 shipinImg, shipinImg2;
        TextView fwpjbtn;
    }
    /**
     * Implemented by the owner to handle the review button, called with the tapped row's position.
     */
    public interface MyClickListener{
        void onFWPJ(int position);
    }
}
