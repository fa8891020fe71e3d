/*
 * Shows task-template entries as rows with a credit reward, an image, the poster's nickname, grade
 * and creation date, and opens a full-size image viewer when the image is tapped. Rows are
 * inflated once and their views cached in a ViewHolder stored as the view's tag. Each bind
 * rewrites every field and the click listener from the item at that position, so recycled rows
 * carry nothing over. The viewer activity is chosen from the image string itself.
 */
package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.guangchang.BigPic4Activity;
import com.dalvirex.shufa.activity.guangchang.BigPicActivity;
import com.dalvirex.shufa.bean.ZyZbanBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.LjUtils;

import java.util.ArrayList;
import java.util.List;

public class ZyZbanAdapter extends BaseAdapter {

    List<ZyZbanBean.ResultBean.TaskTemplateListBean> dataSource;
    public ZyZbanAdapter(List<ZyZbanBean.ResultBean.TaskTemplateListBean> dataSource) {
        this.dataSource = dataSource;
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

    @Override
    public View getView(final int position, View view, final ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_zuoye_zhanban, parent, false);
            holder = new ViewHolder();

            holder.name = (TextView) view.findViewById(R.id.name);
            holder.xuefenText = (TextView) view.findViewById(R.id.xuefenText);
            holder.nianjiText = (TextView) view.findViewById(R.id.nianjiText);
            holder.timeText = (TextView) view.findViewById(R.id.timeText);
            holder.img = (ImageView) view.findViewById(R.id.img);
            holder.relative = (RelativeLayout) view.findViewById(R.id.relative);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // getStudyUnit is concatenated into a string and parsed as a double before formatting, so
        // this works whether the field is numeric or text; non-numeric text makes parseDouble
        // throw NumberFormatException.
        holder.xuefenText.setText("奖励" + AppUtils.doubleTransform4(Double.parseDouble("" + dataSource.get(position).getStudyUnit())) + "学分");
        ImagLoaderUtils.showImage(dataSource.get(position).getImage(), holder.img);
        holder.name.setText(dataSource.get(position).getNickName());
        holder.nianjiText.setText(dataSource.get(position).getGrade());
        // The creation date is shown exactly as the bean holds it, with no formatting.
        holder.timeText.setText(dataSource.get(position).getCreateDate());

        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // The viewer always gets a one-element list holding this row's image and post 0,
                // so it opens on that single image.
                List<String> list = new ArrayList<>();
                list.add(dataSource.get(position).getImage());
                //大图
                if (dataSource.get(position).getImage().startsWith("http")) {
                    // Strings beginning with http go to BigPic4Activity; any other string goes to
                    // BigPicActivity.
                    intent = new Intent(parent.getContext(), BigPic4Activity.class);
                } else {
                    intent = new Intent(parent.getContext(), BigPicActivity.class);
                }
                // The cast holds because list was created just above as an ArrayList.
                intent.putStringArrayListExtra("list", (ArrayList<String>) list);
                intent.putExtra("post", 0);
                parent.getContext().startActivity(intent);
            }
        });

        // Row size comes from LjUtils.setWidth_v with 0 and 50, replacing the layout params on
        // every bind.
        holder.relative.setLayoutParams(LjUtils.setWidth_v(parent.getContext(), holder.relative, 0, 50));
        return view;
    }

    // Badge drawable for study units 1 to 6; any other value gets the first one.
    private Drawable getDrawabeForStudyUnit(Context context,int studyUnit){
        switch (studyUnit){
            default:
            case 1:
                return context.getResources().getDrawable(R.drawable.xuefen_one);
            case 2:
                return context.getResources().getDrawable(R.drawable.xuefen_two);
            case 3:
                return context.getResources().getDrawable(R.drawable.xuefen_three);
            case 4:
                return context.getResources().getDrawable(R.drawable.xuefen_four);
            case 5:
                return context.getResources().getDrawable(R.drawable.xuefen_five);
            case 6:
                return context.getResources().getDrawable(R.drawable.xuefen_six);
        }
    }
    /**
     * Cached views for one row, kept in the row view's tag so recycled rows skip findViewById.
     */
    private class ViewHolder {
        ImageView img;
        TextView xuefenText,nianjiText,name,timeText;
        RelativeLayout relative;
    }
}
