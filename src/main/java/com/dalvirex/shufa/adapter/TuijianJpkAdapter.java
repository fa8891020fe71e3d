/*
 * Feeds a list of recommended courses to an AdapterView. Each row shows the course image, summary,
 * price twice, learner count and course name, all read from the bean at that position.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.HomeListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class TuijianJpkAdapter extends BaseAdapter {

    List<HomeListBean.ResultBean.SelectedCourseListBean> dataSource;

    public TuijianJpkAdapter(List<HomeListBean.ResultBean.SelectedCourseListBean> dataSource) {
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
		// The id is just the position, so it does not stay stable when the data changes.
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row with a tag reuses its holder; otherwise a new row is inflated, its views
		// are found and the holder is stored in its tag.
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_tuijian_jpk, parent, false);
			holder = new ViewHolder();
			holder.number = convertView.findViewById(R.id.number);
			holder.price = convertView.findViewById(R.id.price);
			holder.price2 = convertView.findViewById(R.id.price2);
			holder.content = convertView.findViewById(R.id.content);
			holder.title = convertView.findViewById(R.id.title);
			holder.img = convertView.findViewById(R.id.img);

			convertView.setTag(holder);
		}

        ImagLoaderUtils.showImage(dataSource.get(position).getImage(),holder.img);

        holder.content.setText(dataSource.get(position).getSummary());
        // AppUtils.doubleTransform formats the price, which appears with a text suffix here and
        // bare in price2.
        holder.price.setText(AppUtils.doubleTransform(dataSource.get(position).getPrice())+"优点");
        // The "" prefix makes a String, so setText takes the text overload.
        holder.price2.setText(""+AppUtils.doubleTransform(dataSource.get(position).getPrice()));
        // Concatenation turns getTotalStudy into text, followed by its label.
        holder.number.setText(dataSource.get(position).getTotalStudy()+"人学过");
        holder.title.setText(dataSource.get(position).getCourseName());

        return convertView;
    }

    private class ViewHolder {
        TextView content, name,price,price2,title,number;
        RoundAngleImageView2 img;
    }
}
