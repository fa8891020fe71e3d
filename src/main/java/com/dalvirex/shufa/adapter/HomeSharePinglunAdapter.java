/*
 * Shows a list of comments in a RecyclerView. Each row built from adapter_home_share gets the
 * commenter's nickname and avatar, the comment text and its formatted creation time. The adapter
 * keeps the caller's list by reference, so the caller changes rows by editing that list and
 * notifying the adapter.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.GetCommentListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSharePinglunAdapter extends RecyclerView.Adapter<HomeSharePinglunAdapter.MyViewHolder> {


    /**
     * Holds comment beans despite its name. The empty initial list is replaced by the constructor
     * argument, so a null argument makes getItemCount throw.
     */
    private List<GetCommentListBean.ResultBean> imageUrls=new ArrayList<>();
    private LayoutInflater inflater;

    /**
     * The inflater is taken once from the given context and reused for every row.
     */
    public HomeSharePinglunAdapter(Context context ,List<GetCommentListBean.ResultBean> imageUrls) {
        this.inflater = LayoutInflater.from(context);
        this.imageUrls = imageUrls;
    }

    /**
     * 返回item布局
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the parent supply layout params while RecyclerView
        // attaches the view itself.
        View itemView = inflater.inflate(R.layout.adapter_home_share, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(itemView);

        return myViewHolder;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return imageUrls.size();
    }




    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
       // The createDate value is turned into display text by LjUtils.stampToDate2 before being
       // shown.
       holder.tv_time.setText(LjUtils.stampToDate2(imageUrls.get(position).getCreateDate()));
       holder.tv_content.setText(imageUrls.get(position).getContent());
       holder.hometabNameTxt.setText(imageUrls.get(position).getNickName());
        // The avatar is loaded through ImagLoaderUtils into the rounded image view.
        ImagLoaderUtils.showImage(imageUrls.get(position).getHeadImage(), holder.hometabthirdAvater);
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_time;
        private TextView hometabNameTxt;
        private RoundAngleImageView2 hometabthirdAvater;
        private TextView tv_content;

        /**
         * Views are looked up once per holder and reused for every bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time=itemView.findViewById(R.id.tv_time);
            hometabNameTxt=itemView.findViewById(R.id.hometab_name_txt);
            hometabthirdAvater=itemView.findViewById(R.id.hometabthird_avater);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }
}
