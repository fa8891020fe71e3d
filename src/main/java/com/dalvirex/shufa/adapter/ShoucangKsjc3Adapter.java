/*
 * Shows a list of collected courses, filling each row with image, title, summary, lesson count,
 * learner count and price. Tapping the row's main area opens a course detail screen. getView
 * reuses a row's holder when the recycled view carries one; otherwise it inflates the row and
 * looks up all views once. Click handlers are recreated on each bind so they capture the current
 * position.
 */
package com.dalvirex.shufa.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.KechengXqActivity;
import com.dalvirex.shufa.activity.home.KechengXqYinpinActivity;
import com.dalvirex.shufa.bean.RecommendListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class ShoucangKsjc3Adapter extends BaseAdapter {
List<RecommendListBean> dataSource;
 public ShoucangKsjc3Adapter(List<RecommendListBean> dataSource){
 this.dataSource=dataSource;
 }    @Override
public int getCount() {
 // The list passed to the constructor must not be null.
 return dataSource.size();
 }
    @Override
public Object getItem(int i) {
 return dataSource.get(i);
 }
    @Override
public long getItemId(int i) {
 return i;
 }
    @Override
public View getView(final int position, View convertView, final ViewGroup parent) {
 ViewHolder holder;
 // A recycled view without a tag is treated like a missing one and replaced by a fresh inflation.
 if (convertView != null && convertView.getTag() != null) {
 holder = (ViewHolder) convertView.getTag();
} else {
 convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_shoucangksjc3, parent, false);
 holder = new ViewHolder();
 holder.title = (TextView) convertView.findViewById(R.id.title);//标题
 holder.deletebtn = (LinearLayout) convertView.findViewById(R.id.deletebtn);
 holder.content = (TextView) convertView.findViewById(R.id.content);
 holder.price = (TextView) convertView.findViewById(R.id.price);
 holder.keshi= (TextView) convertView.findViewById(R.id.keshi);
 holder.number= (TextView) convertView.findViewById(R.id.number);
 holder.gwcBtn = (TextView) convertView.findViewById(R.id.gwcBtn);
 holder.img=(RoundAngleImageView2)convertView.findViewById(R.id.img);
 holder.lianziLinear=(LinearLayout)convertView.findViewById(R.id.lianziLinear);
 convertView.setTag(holder);
}
      ImagLoaderUtils.showImage(dataSource.get(position).getImage(),holder.img);
      holder.title.setText(dataSource.get(position).getCourseName());
      holder.content.setText(dataSource.get(position).getSummary());
      // Counts get a fixed suffix: 12 lessons gives "12课时", and 30 learners gives "30人学过".
      holder.keshi.setText(dataSource.get(position).getTotalClass()+"课时");
      holder.number.setText(dataSource.get(position).getTotalStudy()+"人学过");

      // The price arrives as text and may contain thousands separators, which parseDouble rejects.
      // For example, "1,280.00" becomes "1280.00" before parsing. A price that is still not
      // numeric makes parseDouble throw.
      String as=dataSource.get(position).getPrice();
      if(as.contains(",")){
        as=as.replace(",","");
      }
      holder.price.setText(AppUtils.doubleTransform(Double.parseDouble(as)));

      // Only the exact string "1" shows the continue-learning label. Any other value, null
      // included, shows the join-learning label.
      if("1".equals(dataSource.get(position).getIsStudy())){
       holder.gwcBtn.setText("继续学习");
      }else{
       holder.gwcBtn.setText("加入学习");
      }
      holder.deletebtn.setOnClickListener(new View.OnClickListener() {
     @Override
     public void onClick(View view) {
      // The delete area only shows a toast and leaves dataSource untouched.
      UIUtils.showToastSafe("删除");
     }
    });
     holder.lianziLinear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
       Intent i;
       // An isAudio of "1" opens the audio detail screen; anything else opens the regular one.
       // Both screens receive the course id under the key "id", inside a Bundle stored as the
       // "data" extra.
       if("1".equals(dataSource.get(position).getIsAudio())){
        i = new Intent(parent.getContext(), KechengXqYinpinActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", dataSource.get(position).getId());
        i.putExtra("data", bundle);
       }else{
        i = new Intent(parent.getContext(), KechengXqActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("id", dataSource.get(position).getId());
        i.putExtra("data", bundle);
       }
       parent.getContext().startActivity(i);
      }
     });
     return convertView;
}
    private class ViewHolder {
        TextView title, content,price,keshi,number,
                gwcBtn;
    RoundAngleImageView2 img;
        LinearLayout deletebtn,lianziLinear;
 } }
