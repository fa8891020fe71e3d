/*
 * Shows the same bottom items as HomeBtAdapter in a RecyclerView and makes each one clickable.
 * onCreateViewHolder inflates a row whose holder finds the image and the clickable container.
 * onBindViewHolder loads and sizes the image, then wires a click that routes by content type to a
 * course detail, shop detail or web page screen. gotoActivity starts that screen with the
 * adapter's context, passing the extras bundle under the key data.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.ShopxqActivity;
import com.dalvirex.shufa.activity.home.WebActivity;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class HomeBtAdapter2 extends RecyclerView.Adapter<HomeBtAdapter2.MyViewHolder> {
    /**
     * Shared by inflation, sizing and navigation; the inner MyViewHolder reads it directly.
     */
    private Context context;
    /**
     * Read live by getItemCount and onBindViewHolder, so changes need a notify call on this
     * adapter.
     */
    private List<HomeListBean.ResultBean.BottomLBListBean> imgList;

    public HomeBtAdapter2(Context context, List<HomeListBean.ResultBean.BottomLBListBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }


    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_home_bottom2, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ImagLoaderUtils.showImage(imgList.get(position).getImagePath(), holder.img);
        holder.img.setLayoutParams(LjUtils.setWidth_v(context, holder.img, 0, 25));

        // The listener is set on every bind, so it always reads the item at the position this
        // holder was last bound to.
        holder.homebottomlinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // contentType "3" opens course detail with getItemId(). "4" opens shop detail with
                // getItemId() too. Any other value, including null, opens the web page
                // with its link and title.
                if("3".equals(imgList.get(position).getContentType())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",imgList.get(position).getItemId());
                    gotoActivity(KechengXqActivity.class,bundle);
                }else if("4".equals(imgList.get(position).getContentType())){
                    Bundle bundle = new Bundle();
                    bundle.putString("id",imgList.get(position).getItemId());
                    gotoActivity(ShopxqActivity.class,bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("url",imgList.get(position).getLink());
                    bundle.putString("title",imgList.get(position).getTitle());
                    gotoActivity(WebActivity.class,bundle);
                }
            }
        });
    }


    /**
     * Accepts only FragmentActivity subclasses at compile time. The bundle is nested under the
     * data extra, the same key the other adapters in these files use.
     */
    public <T extends FragmentActivity > void gotoActivity(Class<T> activity, Bundle bundle) {
        Intent intent = new Intent(context, activity);
        intent.putExtra("data", bundle);
        context.startActivity(intent);
    }


    /**
     * Not static, so each holder can reach the adapter's context. The container is sized with
     * arguments 40 and 0 once per holder in the constructor, not on each bind.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundAngleImageView2 img;
        LinearLayout homebottomlinear;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            homebottomlinear = itemView.findViewById(R.id.homebottomlinear);
            LjUtils.setWidth_v(context, homebottomlinear, 40, 0);
        }

    }
}
