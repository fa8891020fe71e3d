/*
 * Binds one row per redemption record, showing the item name, redemption time, study-point price
 * and image. Views are looked up once per inflated row and cached in a ViewHolder tag. The share
 * button reports the row position to the Dingdancallback passed in the constructor, which decides
 * what sharing does.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.MyHiGouListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.List;

public class MyHiGouAdapter extends BaseAdapter {


    List<MyHiGouListBean.ResultBean.ListBean> dataSource;
    Dingdancallback dingdancallback;

    public MyHiGouAdapter(List<MyHiGouListBean.ResultBean.ListBean> dataSource, Dingdancallback dingdancallback) {
        this.dataSource=dataSource;
        this.dingdancallback=dingdancallback;
    }

    @Override
    public int getCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view is reused only when it carries a holder tag; otherwise a new row is
        // inflated and its views are cached.
        if (convertView!=null&&convertView.getTag()!=null){
            holder= (ViewHolder) convertView.getTag();
        }else {
            convertView= LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_my_higou,parent,false);
            holder=new ViewHolder();
            holder.name=convertView.findViewById(R.id.name);
            holder.school=convertView.findViewById(R.id.school);
            holder.pinglun=convertView.findViewById(R.id.pinglun);
            holder.time=convertView.findViewById(R.id.time);
            holder.price=convertView.findViewById(R.id.price);
            holder.img=convertView.findViewById(R.id.img);
            holder.shareBtn=convertView.findViewById(R.id.shareBtn);
            convertView.setTag(holder);
        }
        holder.name.setText(dataSource.get(position).getName());
        // The create date is turned into a string with +"" because stampToDate takes a string.
        holder.time.setText("兑换时间:"+LjUtils.stampToDate(dataSource.get(position).getCreateDate()+""));
        // The study-unit value goes through a string and Double.parseDouble before formatting, so
        // a value whose text is not numeric throws NumberFormatException.
        holder.price.setText(AppUtils.doubleTransform4(Double.parseDouble(dataSource.get(position).getStudyUnit()+""
        )) + "学分");
        // The range length()-2..length() selects only the two-character 学分 suffix.
        UIUtils.setSpannableTextSize(holder.price, holder.price.length() - 2, holder.price.length(), 7);


        // The image path is first passed through LjUtils.imgV3 to build the address that the image
        // loader fetches into the row.
        ImagLoaderUtils.showImage(LjUtils.imgV3(dataSource.get(position).getGoodImage()),holder.img);

        // The listener is replaced on every bind, so a recycled row shares the current position.
        holder.shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dingdancallback.share(position);

            }
        });


        return convertView;

    }

    private class ViewHolder {
        TextView name, school, pinglun, time, price, shareBtn;
        RoundAngleImageView2 img;
    }

    public interface Dingdancallback {
        void share(int position);


    }
}
