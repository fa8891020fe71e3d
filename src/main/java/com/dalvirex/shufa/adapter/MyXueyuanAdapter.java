/*
 * Supplies one row per student for MyXueYuanActivity, built from the entries of
 * MyStudentsByTaskClassIdBean. getView fills the header with the nickname and the first course's
 * name, remaining days and jobs left, and puts any further courses in a nested MyListView backed
 * by Zuoye5Adapter. The type given to the constructor decides whether two extra buttons show and
 * what sourceType the transfer button sends. type2 and the class id come from setters and are read
 * only when that button is tapped. Tapping the header toggles the course panel and passes the
 * position and content view to the callback's scroll method.
 */
package com.dalvirex.shufa.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.my.MyXueYuanActivity;
import com.dalvirex.shufa.activity.my.MyZuoyeActivity;
import com.dalvirex.shufa.activity.my.XuexiJiluActivity;
import com.dalvirex.shufa.activity.my.ZhuanbjActivity;
import com.dalvirex.shufa.activity.my.ZuoyejhActivity;
import com.dalvirex.shufa.bean.MyStudentsByTaskClassIdBean;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.MyXueYuanScCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyXueyuanAdapter extends BaseAdapter{

	List<MyStudentsByTaskClassIdBean.ResultBean.ListBean> dataSource;
	MyXueYuanActivity  context;
	/**
	 * Called from the header toggle with the row position and its tv_content view.
	 */
	final MyXueYuanScCallBack callback;
	/**
	 * Compared with "1" on every bind and on every transfer click, so it must not be null.
	 */
	private final String type;
	public MyXueyuanAdapter(List<MyStudentsByTaskClassIdBean.ResultBean.ListBean> shopList, MyXueYuanActivity context, MyXueYuanScCallBack callback,String type) {
		dataSource = shopList;
		this.context=context;
		this.callback=callback;
		this.type=type;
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder ;
		// Views are looked up only when adapter_myxueyuan2 is inflated; a recycled view with a
		// ViewHolder tag skips that.
		if (convertView != null && convertView.getTag()!=null){
			holder = (ViewHolder) convertView.getTag();
		}else{
			convertView =  LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_myxueyuan2, parent,false);
			holder = new ViewHolder();
			holder.ll_myxueyuan_img = (LinearLayout) convertView.findViewById(R.id.ll_myxueyuan_img);
			holder.ll_myxueyuan = (LinearLayout) convertView.findViewById(R.id.ll_myxueyuan);
			holder.ll_myxueyuan_img = (LinearLayout) convertView.findViewById(R.id.ll_myxueyuan_img);
			holder.img_myxueyuan = (ImageView) convertView.findViewById(R.id.img_myxueyuan);
			holder.tv_chakanjb = (TextView) convertView.findViewById(R.id.tv_chakanjb);
			holder.tv_zhuanbj = (TextView) convertView.findViewById(R.id.tv_zhuanbj);
			holder.tv_tadezuoye = (TextView) convertView.findViewById(R.id.tv_tadezuoye);
			holder.tv_zuoye_jihua = (TextView) convertView.findViewById(R.id.tv_zuoye_jihua);
			holder.tv_classname = (TextView) convertView.findViewById(R.id.tv_classname);
			holder.tv_content = (TextView) convertView.findViewById(R.id.tv_content);
			holder.tv_zuoye_limitdate = (TextView) convertView.findViewById(R.id.tv_zuoye_limitdate);
			convertView.setTag(holder);

		}

		// The panel starts open exactly when the student has at least one course, and the same
		// flag is written back into the bean with setIsshow; a null course list would throw here.
		if(dataSource.get(position).getCourse().size()>0){
			dataSource.get(position).setIsshow(true);
			holder.img_myxueyuan.setImageResource(R.drawable.icon_top);
			holder.ll_myxueyuan.setVisibility(View.VISIBLE);
		}else{
			dataSource.get(position).setIsshow(false);
			holder.ll_myxueyuan.setVisibility(View.GONE);
			holder.img_myxueyuan.setImageResource(R.drawable.icon_botttom);
		}
			
		// With type "1" the tv_chakanjb and tv_tadezuoye buttons are shown; any other value hides
		// them.
		if(type.equals("1")){
			holder.tv_chakanjb.setVisibility(View.VISIBLE);
			holder.tv_tadezuoye.setVisibility(View.VISIBLE);
		}else {
			holder.tv_chakanjb.setVisibility(View.GONE);
			holder.tv_tadezuoye.setVisibility(View.GONE);
		}
		// The panel is emptied and a fresh MyListView is added on every bind, so a recycled row
		// never keeps an earlier student's nested list; with one course or none, the added list
		// has no adapter.
		holder.ll_myxueyuan.removeAllViews();
		MyListView listView=new MyListView(context);
		// The row's course fields and jihua listener are cleared first, then written from the
		// first course when the student has one.
		holder.tv_content.setText(dataSource.get(position).getNickName());
		holder.tv_classname.setText("");
		holder.tv_zuoye_limitdate.setText("");
		holder.tv_zuoye_jihua.setText("");
		holder.tv_zuoye_jihua.setOnClickListener(null);
		// With three courses, i=0 fills the header from course 0, while i=1 and i=2 each rebuild
		// the nested list from courses 1 and 2, ending with the same adapter either way.
		for(int i=0;i<dataSource.get(position).getCourse().size();i++){
			if(i==0){
				holder.tv_classname.setText(dataSource.get(position).getCourse().get(i).getCourse_name());
				holder.tv_content.setText(dataSource.get(position).getNickName());
				holder.tv_zuoye_limitdate.setText("课程剩余天数:"+dataSource.get(position).getCourse().get(i).getTermNum());
				holder.tv_zuoye_jihua.setText("作业剩余:"+dataSource.get(position).getCourse().get(i).getJobNum());
				// The click reads dataSource at tap time, so it sends whatever entry sits at this
				// position then.
				final int finalI = i;
				holder.tv_zuoye_jihua.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Bundle bundle = new Bundle();
						bundle.putString("userid",dataSource.get(position).getMemberId());
						bundle.putString("kechengid",dataSource.get(position).getCourse().get(finalI).getCourse_id());
						bundle.putString("username",dataSource.get(position).getNickName());
						bundle.putString("kechengname",dataSource.get(position).getCourse().get(finalI).getCourse_name());
						context.gotoActivity(ZuoyejhActivity.class, bundle);
					}
				});
			}else{
				// the remaining courses are shown in a nested list
				List<MyStudentsByTaskClassIdBean.ResultBean.ListBean.CourseBean> list=new ArrayList<>();
				for (int j = 1; j < dataSource.get(position).getCourse().size(); j++) {
					list.add(dataSource.get(position).getCourse().get(j));
				}
				listView.setAdapter(new Zuoye5Adapter(list));
				listView.setDivider(null);
			}
		}
		holder.ll_myxueyuan.addView(listView);
			

		// Visibility is read at click time, so the toggle works from whatever state the bind left;
		// the callback fires after the change.
		holder.ll_myxueyuan_img.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(holder.ll_myxueyuan.getVisibility()==View.VISIBLE){
					holder.ll_myxueyuan.setVisibility(View.GONE);
					holder.img_myxueyuan.setImageResource(R.drawable.icon_top);
				}else{
					holder.ll_myxueyuan.setVisibility(View.VISIBLE);
					holder.img_myxueyuan.setImageResource(R.drawable.icon_botttom);
				}
				callback.scroll(position,holder.tv_content);
			}
		});

		// This button and the homework button pass only the member id, under access_id.
		holder.tv_chakanjb.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle=new Bundle();
				bundle.putString("access_id",dataSource.get(position).getMemberId());
				context.gotoActivity(XuexiJiluActivity.class,bundle);
			}
		});
			holder.tv_tadezuoye.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Bundle bundle=new Bundle();
					bundle.putString("access_id",dataSource.get(position).getMemberId());
					context.gotoActivity(MyZuoyeActivity.class,bundle);
				}
			});
			// type2 and banjidi are read when tapped, so setter calls made after binding still
			// apply. sourceType is type when it is "1" and "0" otherwise; for example, type "2"
			// sends "0". Request code 101 identifies the result for the activity.
			holder.tv_zhuanbj.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Bundle bundle =new Bundle();
					bundle.putString("userid", dataSource.get(position).getMemberId());
					bundle.putString("username", dataSource.get(position).getNickName());
					bundle.putString("type", type2);
					bundle.putString("sourceType", type.equals("1")?type:"0");
					bundle.putString("banjiid2", banjidi);
					context.gotoActivityForResult(ZhuanbjActivity.class, bundle,101);
				}
			});
		return convertView;
	}
/**
 * Empty until setType2 is called; sent as the transfer extra named type.
 */
private String type2="";
	public void setType2(String type) {
		this.type2=type;
	}
	/**
	 * Empty until setbanjiid is called; sent as banjiid2.
	 */
	private String banjidi="";
	public void  setbanjiid(String v){
		this.banjidi=v;
	}
	private class ViewHolder{
		

		LinearLayout ll_myxueyuan_img,ll_myxueyuan;
		TextView tv_chakanjb,tv_zuoye_limitdate,tv_zhuanbj,tv_tadezuoye,tv_zuoye_jihua,tv_classname,tv_content;
		ImageView img_myxueyuan;


	}

}
