/*
 * Binds a list of TaskListBean homework records into rows. Each row shows the submitter, the
 * task's text, audio and video, the reply's text, audio and video, a credit reward, a date and an
 * image carousel. getView reuses each row's ViewHolder, fills it from the bean at the given
 * position and rewires every click handler, so each handler reads dataSource at that same position
 * when tapped. Video, audio and carousel taps start other activities directly, while the pigai
 * button and the delete view are passed to the ZuoYeOnClickListener the owner sets. The type
 * field, set through setType, picks which full-screen image activity a carousel tap opens.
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
import com.dalvirex.shufa.activity.guangchang.BigPic5Activity;
import com.dalvirex.shufa.activity.kecheng.VideoActivity;
import com.dalvirex.shufa.bean.TaskListBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;
import com.stx.xhb.xbanner.XBanner;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ZuoyeJilu2Adapter extends BaseAdapter {

    /**
     * Held by reference and read live by getCount and getView, so the owner must call
     * notifyDataSetChanged after changing the list.
     */
    List<TaskListBean> dataSource;
    /**
     * Compared with "0" only when a carousel page is tapped: "0", the default, opens
     * BigPic4Activity and any other value opens BigPic5Activity.
     */
    String type = "0";
    /**
     * Gets pigai and delete taps; it stays null until setZuoYeOnClickListenerr is called, and
     * while it is null those taps do nothing.
     */
    private ZuoYeOnClickListener zhidingOnClickListener;

    public ZuoyeJilu2Adapter(List<TaskListBean> dataSource) {
        this.dataSource = dataSource;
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
        // The position doubles as the id, so ids follow list order rather than the records
        // themselves.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A recycled view that carries no ViewHolder tag is inflated afresh like a missing one, so
        // the cast in the else branch only sees tags set here.
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_zuoye_jilu2, viewGroup, false);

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
            viewHolder.pigaiBtn = (ImageView) view.findViewById(R.id.pigaiBtn);
            viewHolder.touxiang = (CircleImageView) view.findViewById(R.id.touxiang);
            viewHolder.relative = view.findViewById(R.id.relative);
            viewHolder.delete = view.findViewById(R.id.delete);

            // Caching the views in the tag lets recycled rows skip every findViewById.
            view.setTag(viewHolder);
        } else {

            viewHolder = (ViewHolder) view.getTag();

        }

        ImagLoaderUtils.showImage2(dataSource.get(i).getHeadImage(),viewHolder.touxiang);//头像
        viewHolder.name.setText(dataSource.get(i).getMember().getNickName());//姓名
        viewHolder.content1Text.setText(dataSource.get(i).getTaskWritten());//内容量
        // Each media block is hidden when its URL is null or empty and shown otherwise; both
        // branches are needed because a recycled row keeps the visibility its previous item left.
        if (TextUtils.isEmpty(dataSource.get(i).getTaskAudio())){
            viewHolder.luyinLinear.setVisibility(View.GONE);//录音
        }else {
            viewHolder.luyinLinear.setVisibility(View.VISIBLE);//录音
        }
        if (TextUtils.isEmpty(dataSource.get(i).getTaskVideo())){
            viewHolder.shipinLinear.setVisibility(View.GONE);//视频
        }else {
            viewHolder.shipinLinear.setVisibility(View.VISIBLE);//视频
            // The cover is loaded from the video URL with a fixed processing query string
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
        // Credit is turned into text and parsed back to a double before formatting, so a credit of
        // 5 becomes 5.0 and the label reads 奖励, then the value doubleTransform4 returns, then 学分.
        viewHolder.xuefenText.setText("奖励"+ AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(i).getCredit()+""))+"学分");//学分
        // Whether the laoshi block shows depends on the reply image list being empty;
        // getReplyImage must not return null, since size() is called on it directly.
        if (dataSource.get(i).getReplyImage().size()<=0){
            viewHolder.laoshiLinear.setVisibility(View.GONE);

        }else {
            viewHolder.laoshiLinear.setVisibility(View.VISIBLE);
            ImagLoaderUtils.showImage(dataSource.get(i).getReplyVideo()+"?x-oss-process=video/snapshot,t_7000,f_jpg,m_fast,ar_auto",viewHolder.shipinImg2);//视频封面
        }
        // Handlers are set again on every bind so that a recycled row's listeners capture this
        // call's position i instead of its earlier item's.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhidingOnClickListener != null) {
                    zhidingOnClickListener.ondelete(i);
                }
            }
        });
        viewHolder.timeText.setText(LjUtils.stampToDate2(dataSource.get(i).getCreateDate()));//日期

        //有回复图片时显示回复图片，否则显示作业图片
        List<String> urlList=new ArrayList<>();
        // Reply images win: a record with any reply image shows those, otherwise its task images,
        // so 0 reply images and 3 task images give a 3-page carousel.
        if (dataSource.get(i).getReplyImage().size()<=0){
            urlList=dataSource.get(i).getTaskImg();

        }else {
            urlList=dataSource.get(i).getReplyImage();
        }
        // Total page count; num1 next to it holds the current page.
        viewHolder.num2.setText(urlList.size()+"");//总共个数
        viewHolder.xBanner.setData(urlList, null);
        final List<String> finalList = urlList;
        viewHolder.xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // finalList is the effectively final copy that the anonymous adapter needs; each
                // page loads the URL at its own position with a center crop.
                Glide.with(viewGroup.getContext()).load(finalList.get(position)).apply(new RequestOptions().centerCrop()).into((ImageView) view);
                // This runs on every page load, always with the same 3000 value.
                banner.setPageChangeDuration(3000);
            }
        });

        // Final alias so the page listener can reach this row's counter.
        final ViewHolder holder = viewHolder;
        viewHolder.xBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages count from zero and the counter from one: selecting page 0 shows 1.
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
                // Picks the list again at tap time with the same rule as the bind, so it uses the
                // bean's lists as they are when tapped.
                if (dataSource.get(i).getReplyImage().size()<=0){
                    urlList=dataSource.get(i).getTaskImg();

                }else {
                    urlList=dataSource.get(i).getReplyImage();
                }
                Intent intent;
                if ("0".equals(type)){
                    intent = new Intent(viewGroup.getContext(), BigPic4Activity.class);
                }else {
                    intent = new Intent(viewGroup.getContext(), BigPic5Activity.class);
                }
                // The list goes out with the tapped page index and the record id; the cast needs
                // the bean's list to be an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) urlList);
                intent.putExtra("post", position);
                intent.putExtra("taskId",dataSource.get(i).getId());
                viewGroup.getContext().startActivity(intent);
            }
        });
        viewHolder.xBanner.setPageTransformer(Transformer.Default); //滚动动画

        viewHolder.shipinLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Task video and reply video each open VideoActivity with the raw URL under "url".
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
                // Audio taps open ZuoyeXqActivity with the whole bean serialized in a Bundle under
                // "data"; "type" is "1" here for task audio and "2" below for reply audio.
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
        viewHolder.pigaiBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhidingOnClickListener != null) {
                    // Reports the row position only; the owner decides what the detail action
                    // does.
                    zhidingOnClickListener.onItemDetail(i);
                }
            }
        });
        return view;
    }
    /**
     * Only later carousel taps are affected, since the click reads type when it fires, so no
     * rebind is needed.
     */
    public void setType(String type){

        this.type=type;
    }
    /**
     * One row's views, looked up once at inflation and stored as that row's tag.
     */
    private class ViewHolder{
        TextView name, num1, num2,content1Text,content2Text,xuefenText,timeText;
        ImageView pigaiBtn,shipinImg,shipinImg2;
        RelativeLayout shipinLinear,shipinLinear2,relative;
        LinearLayout luyinLinear,luyinLinear2,laoshiLinear;
        XBanner xBanner;
        CircleImageView touxiang;
        TextView delete;


    }

    public void  setZuoYeOnClickListenerr(ZuoYeOnClickListener listener){
        this.zhidingOnClickListener = listener;
    }


    /**
     * Row actions the owner handles; each callback gets the adapter position of the tapped row.
     */
    public  interface ZuoYeOnClickListener {

        void  onItemDetail(int position);

        void  ondelete(int position);
    }
}
