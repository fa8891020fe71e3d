/*
 * Shows each student's homework as a row holding the first image of their task and their nickname.
 * The row's container is sized once when the holder is built, while the image is resized on every
 * bind through LjUtils.setWidth_v. Tapping the image opens BigPic4Activity with that student's
 * whole image list.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.bean.ZuoyeFBean;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class TongxueZuoyeAdapter extends RecyclerView.Adapter<TongxueZuoyeAdapter.MyViewHolder> {

    private Context context;
    private List<ZuoyeFBean.ResultBean.ListStudentBean> imgList;

    public TongxueZuoyeAdapter(Context context, List<ZuoyeFBean.ResultBean.ListStudentBean> imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_tongxue_zuoye, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Index 0 is read directly, so every entry needs at least one task image; an empty list
        // throws IndexOutOfBoundsException.
        ImagLoaderUtils.showImage(imgList.get(position).getTaskImg().get(0), holder.img);

        holder.name.setText(imgList.get(position).getMember().getNickName());

        // The image is resized on each bind, while the row's linear container is sized only once,
        // in the holder.
        holder.img.setLayoutParams(LjUtils.setWidth_v(context, holder.img, 60, 42));
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context must be able to start an activity; a non-Activity context without
                // FLAG_ACTIVITY_NEW_TASK makes startActivity throw.
                Intent intent = new Intent(context, BigPic4Activity.class);
                // The cast succeeds only if getTaskImg returns an ArrayList; any other List type
                // throws ClassCastException. The value 0 is sent under "post" along with the list.
                intent.putStringArrayListExtra("list", (ArrayList<String>) imgList.get(position).getTaskImg());
                intent.putExtra("post",0);
                context.startActivity(intent);
            }
        });
    }

    /**
     * The holder is an inner class, so it can read the adapter's context when sizing linear.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView price, content, name;
        ImageView img;
        LinearLayout linear;

        public MyViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            linear = itemView.findViewById(R.id.linear);
            name = itemView.findViewById(R.id.name);
            // The arguments do not depend on the row, so this sizing happens once per inflated
            // view.
            linear.setLayoutParams(LjUtils.setWidth_v(context, linear, 60, 0));
        }
    }

}
