/*
 * Binds TaskListBean homework records into selectable rows showing the submitter, the task's and
 * reply's text, audio and video, a credit reward, a date, an image carousel and a check icon.
 * getView reuses each row's ViewHolder, fills it from the bean at the position and rewires its
 * click handlers, which start video, audio detail and full-screen image activities directly.
 * Selection is stored on each bean through isSelect and setSelect, so it survives row recycling:
 * the icon is drawn from that flag on each bind and flipped in place on tap. After every toggle,
 * the MyOnClickListener given to the constructor gets the position.
 */
package com.dalvirex.shufa.adapter;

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
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeJilu3Adapter extends BaseAdapter {

    /**
     * Required: the selection tap calls it with no null check, so a null listener makes that tap
     * throw.
     */
    private  MyOnClickListener listener;
    /**
     * Held by reference, so the owner can read each bean's isSelect flag to collect the selection
     * and must call notifyDataSetChanged after editing the list.
     */
    List<TaskListBean> dataSource;

    public ZuoyeJilu3Adapter(List<TaskListBean> dataSource,MyOnClickListener listener) {
        this.dataSource = dataSource;
        this.listener=listener;
    }

    @Override
    public int getCount() {
        return dataSource.size();
    }

    @Override
    public Object getItem(int i) {
        return dataSource.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position is the id, so ids follow list order, not records.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A view without a ViewHolder tag is inflated anew, so the cast in the else branch only
        // meets tags set here.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_zuoye_jilu3, viewGroup, false);

            viewHolder = new ViewHolder();
            viewHolder.xBanner = (XBanner) view.findViewById(R.id.xbanner);
            viewHolder.num1 = (TextView) view.findViewById(R.id.num1);
            viewHolder.num2 = (TextView) view.findViewById(R.id.num2);
            viewHolder.content1Text = (TextView) view.findViewById(R.id.content1);
            viewHolder.content2Text = (TextView) view.findViewById(R.id.content2);
            viewHolder.xuefenText = (TextView) view.findViewById(R.id.xuefenText);
            viewHolder.luyinLinear = (LinearLayout) view.findViewById(R.id.luyinLinear);
            viewHolder.shipinLinear = (RelativeLayout) view.findViewById(R.id.shipinLinear);
            viewHolder.luyinLinear2 = (LinearLayout) view.findViewById(R.id.luyinLinear2);
            viewHolder.shipinLinear2 = (RelativeLayout) view.findViewById(R.id.shipinLinear2);
            viewHolder.laoshiLinear = (LinearLayout) view.findViewById(R.id.laoshiLinear);
            viewHolder.shipinImg = (ImageView) view.findViewById(R.id.shipinImg);
            viewHolder.shipinImg2 = (ImageView) view.findViewById(R.id.shipinImg2);
            viewHolder.timeText = (TextView) view.findViewById(R.id.timeText);
            viewHolder.name = (TextView) view.findViewById(R.id.name);
            viewHolder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            viewHolder.relative = view.findViewById(R.id.relative);
            viewHolder.iv_select = view.findViewById(R.id.iv_select);


            view.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) view.getTag();

        }

        ImagLoaderUtils.showImage2(dataSource.get(i).getHeadImage(),viewHolder.touxiang);//头像
        viewHolder.name.setText(dataSource.get(i).getMember().getNickName());//姓名
        viewHolder.content1Text.setText(dataSource.get(i).getTaskWritten());//内容量
        // Visibility is set in both branches because a recycled row keeps what its previous item
        // left; null or empty URLs hide the block.
        if (TextUtils.isEmpty(dataSource.get(i).getTaskAudio())){
            viewHolder.luyinLinear.setVisibility(View.GONE);//录音
        }else {
            viewHolder.luyinLinear.setVisibility(View.VISIBLE);//录音
        }
        if (TextUtils.isEmpty(dataSource.get(i).getTaskVideo())){
            viewHolder.shipinLinear.setVisibility(View.GONE);//视频
        }else {
            viewHolder.shipinLinear.setVisibility(View.VISIBLE);//视频
            // The cover image comes from the video URL with a fixed processing query string
            // appended.
            ImagLoaderUtils.showImage(dataSource.get(i).getTaskVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",viewHolder.shipinImg);//视频封面

        }
        viewHolder.content2Text.setText(dataSource.get(i).getReplyWritten());//内容量2
        if (TextUtils.isEmpty(dataSource.get(i).getReplayAudio())){
            viewHolder.luyinLinear2.setVisibility(View.GONE);//录音2
        }else {
            viewHolder.luyinLinear2.setVisibility(View.VISIBLE);//录音2
        }
        if (TextUtils.isEmpty(dataSource.get(i).getReplyVideo())){
            viewHolder.shipinLinear2.setVisibility(View.GONE);//视频2
        }else {
            viewHolder.shipinLinear2.setVisibility(View.VISIBLE);//视频2
        }
        // Credit is stringified then parsed, so 5 becomes 5.0 before doubleTransform4 formats it
        // between 奖励 and 学分.
        viewHolder.xuefenText.setText("奖励"+ AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(i).getCredit()+""))+"学分");//学分
        // getReplyImage must return a list, never null, because size() is called on it directly
        // here and below.
        if (dataSource.get(i).getReplyImage().size()<=0){
            viewHolder.laoshiLinear.setVisibility(View.GONE);

        }else {
            viewHolder.laoshiLinear.setVisibility(View.VISIBLE);
            ImagLoaderUtils.showImage(dataSource.get(i).getReplyVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",viewHolder.shipinImg2);//视频封面
        }
        viewHolder.timeText.setText(LjUtils.stampToDate2(dataSource.get(i).getCreateDate()));//日期

        //有回复图片时显示回复图片，否则显示作业图片
        List<String> urlList=new ArrayList<>();
        // With any reply image the carousel shows reply images, otherwise task images; 2 reply
        // images and 4 task images give 2 pages.
        if (dataSource.get(i).getReplyImage().size()<=0){
            urlList=dataSource.get(i).getTaskImg();

        }else {
            urlList=dataSource.get(i).getReplyImage();
        }
        // Total pages; num1 is updated only when a page is selected.
        viewHolder.num2.setText(urlList.size()+"");//总共个数
        viewHolder.xBanner.setData(urlList, null);
        final List<String> finalList = urlList;
        viewHolder.xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads the page's URL from finalList, the final copy the anonymous adapter needs,
                // with a center crop; the duration below is set again on every load.
                Glide.with(viewGroup.getContext()).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                banner.setPageChangeDuration(3000);
            }
        });

        // Final alias shared by the page listener and the selection click to reach this row's
        // views.
        final ViewHolder holder = viewHolder;
        viewHolder.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page index i is zero-based, so page 0 shows 1.
                holder.num1.setText((i+1)+"");//第几个
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        viewHolder.relative.setLayoutParams(LjUtils.setWidth_v(viewGroup.getContext(), viewHolder.relative, 0, 50));

        viewHolder.xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {

            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                List<String> urlList=new ArrayList<>();
                // Chooses the list again when tapped, by the same rule as the bind.
                if (dataSource.get(i).getReplyImage().size()<=0){
                    urlList=dataSource.get(i).getTaskImg();

                }else {
                    urlList=dataSource.get(i).getReplyImage();
                }
                Intent intent;
                 // This adapter always opens BigPic4Activity, whatever the row.
                 intent = new Intent(viewGroup.getContext(), BigPic4Activity.class);

                // Sends the list, the tapped page index and the record id; the cast needs the
                // bean's list to be an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) urlList);
                intent.putExtra("post", position);
                intent.putExtra("taskId",dataSource.get(i).getId());
                viewGroup.getContext().startActivity(intent);
            }
        });
        viewHolder.xBanner.setPageTransformer(Transformer.Default); //滚动动画

        // Task and reply videos start VideoActivity with the plain video URL under "url".
        viewHolder.shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(viewGroup.getContext(), VideoActivity.class);
                intent.putExtra("url",dataSource.get(i).getTaskVideo());
                viewGroup.getContext().startActivity(intent);
            }
        });

        viewHolder.shipinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(viewGroup.getContext(), VideoActivity.class);
                intent.putExtra("url",dataSource.get(i).getReplyVideo());
                viewGroup.getContext().startActivity(intent);
            }
        });
        viewHolder.luyinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is serialized into a Bundle under "data"; "type" tells ZuoyeXqActivity
                // which audio was tapped, "1" for task and "2" for reply.
                Intent intent=new Intent(viewGroup.getContext(), ZuoyeXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "1");
                bundle.putSerializable("bean", dataSource.get(i));
                intent.putExtra("data", bundle);
                viewGroup.getContext().startActivity(intent);
            }
        });
        viewHolder.luyinLinear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(viewGroup.getContext(), ZuoyeXqActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("type", "2");
                bundle.putSerializable("bean", dataSource.get(i));
                intent.putExtra("data", bundle);
                viewGroup.getContext().startActivity(intent);
            }
        });
        // Drawn from the bean's flag on every bind, so a recycled row never shows the previous
        // item's selection.
        if (dataSource.get(i).isSelect()){
            viewHolder.iv_select.setImageResource(R.drawable.zhixiang_t_img);
        }else {
            viewHolder.iv_select.setImageResource(R.drawable.zhixiang_f_img);
        }
        // Set on each bind so the handler toggles the bean at this call's position i.
        viewHolder.iv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the flag at tap time, so taps alternate: false turns true with
                // zhixiang_t_img, true turns false with zhixiang_f_img.
                if (dataSource.get(i).isSelect()){
                    // The icon is changed through holder directly instead of a
                    // notifyDataSetChanged rebind.
                    holder.iv_select.setImageResource(R.drawable.zhixiang_f_img);
                    dataSource.get(i).setSelect(false);
                }else {
                    holder.iv_select.setImageResource(R.drawable.zhixiang_t_img);
                    dataSource.get(i).setSelect(true);
                }

                // Called after the flag flips, so the listener already sees the new state.
                listener.onItemClick(i);

            }
        });
        return view;
    }

    /**
     * One row's views, found once at inflation and kept in the row's tag.
     */
    private class ViewHolder{
        TextView name, num1, num2,content1Text,content2Text,xuefenText,timeText;
        ImageView shipinImg,shipinImg2;
        RelativeLayout shipinLinear,shipinLinear2,relative;
        LinearLayout luyinLinear,luyinLinear2,laoshiLinear;
        XBanner xBanner;
        CircleImageView touxiang;
        ImageView iv_select;
    }

    /**
     * Told the position of each row whose selection was toggled.
     */
    public interface MyOnClickListener{
        void onItemClick(int i);
    }
}
