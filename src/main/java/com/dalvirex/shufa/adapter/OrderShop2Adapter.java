/*
 * Renders the goods or course entries of one order as list rows for an AdapterView, backed by a
 * list of order goods beans. Two strings fixed at construction steer every row. Type "1" fills the
 * row as a course: first course image, course name, and a price with a two-character suffix. Any
 * other type fills it as goods: main image, name, quantity and a yen price. State "1" or "2" binds
 * the core views to one set of IDs and shows linear2, while any other state binds a second set and
 * shows linear1 with either the course block or the goods block.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.OrderListBean;
import com.dalvirex.shufa.myview.RoundAngleImageView2;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class OrderShop2Adapter extends BaseAdapter {
    /**
     * Backing list read directly by getCount, getItem and getView; it must not be null, since
     * getCount calls size() on it.
     */
    List<OrderListBean.ResultBean.GoodsInfoBean> dataSource;

    /**
     * Order state code compared with "1" and "2". It must be non-null because getView calls equals
     * on it, and it never changes, so every recycled row was bound with the same ID set.
     */
    private final String state;
    /**
     * Item kind: "1" means course rows and any other value means goods rows; it must be non-null
     * for the same reason as state.
     */
    private final String type;
    MyDingdanAdapter.Dingdancallback dingdancallback;
    public OrderShop2Adapter(MyDingdanAdapter.Dingdancallback dingdancallback,List<OrderListBean.ResultBean.GoodsInfoBean> dataSource, String type, String state) {
        this.dingdancallback=dingdancallback;
        this.dataSource = dataSource;
        this.type = type;
         this.state=state;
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
        // The position itself serves as the ID, so an ID follows the slot rather than the item
        // when the list changes.
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A recycled view carries its ViewHolder in the tag; reusing it skips both inflation and
        // the findViewById lookups.
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder) view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_order_shop2,viewGroup,false);
            holder=new ViewHolder();
            // Which IDs back img, title, price and number depends on state. Because state is
            // final, a holder taken from a recycled view always matches the rows this adapter
            // binds now.
            if (state.equals("1")||state.equals("2")){
                holder.img=view.findViewById(R.id.dingdanImg);
                holder.title=view.findViewById(R.id.contentText);
                holder.price=view.findViewById(R.id.priceText);
                holder.number=view.findViewById(R.id.subtitleText);
            }else{
                holder.img=view.findViewById(R.id.img);
                holder.title=view.findViewById(R.id.title);
                holder.price=view.findViewById(R.id.price);
                holder.number=view.findViewById(R.id.number);
            }
            holder.ratingBar=view.findViewById(R.id.ratingBar1);
            holder.pingfenText=view.findViewById(R.id.pingfenText);
            holder.pingjiaText=view.findViewById(R.id.pingjiaText);

            holder.goodprice=view.findViewById(R.id.goodprice);
            holder.goodnum=view.findViewById(R.id.goodnum);
            holder.title11=view.findViewById(R.id.title11);
            holder.linear1=view.findViewById(R.id.linear1);
            holder.linear2=view.findViewById(R.id.linear2);
            holder.pinglunLinear=view.findViewById(R.id.pinglunLinear);
            holder.kechengLinear=view.findViewById(R.id.kechengLinear);
            holder.goodLinear=view.findViewById(R.id.goodLinear);
            view.setTag(holder);
        }

        // Course rows show only the first entry of the image list. With a null or empty list the
        // image view is not written, so it keeps whatever it last showed.
        if (type.equals("1")){
            if (dataSource.get(i).getShuImg()!=null&&dataSource.get(i).getShuImg().size()>0){
                String s = dataSource.get(i).getShuImg().get(0);
                ImagLoaderUtils.showImage(s,holder.img);

            }
        }else {
            ImagLoaderUtils.showImage(dataSource.get(i).getImage(),holder.img);
        }
        if (type.equals("1")){
            holder.title.setText(dataSource.get(i).getCourseName());
            // Double.parseDouble throws on a null or non-numeric price string, so the price must
            // be a number in text form.
            holder.price.setText(AppUtils.doubleTransform(Double.parseDouble(dataSource.get(i).getPrice()))+"优点");
            // The range runs from length-2 to length, which covers exactly the two-character
            // suffix: if the formatted price is "12", the text is 4 characters long and the range
            // is 2 to 4.
            UIUtils.setSpannableTextSize(holder.price,holder.price.length()-2,holder.price.length(),7);
        }else{
            holder.title.setText(dataSource.get(i).getGoodsName());
            holder.number.setText("数量 X"+dataSource.get(i).getGoodsNumber());
            holder.price.setText("￥"+AppUtils.doubleTransform(Double.parseDouble(dataSource.get(i).getPrice())));
            // The range 0 to 1 covers only the leading yen sign.
            UIUtils.setSpannableTextSize(holder.price,0,1,12);


            // The same goods values are written a second time into title11, goodnum and goodprice,
            // so whichever block the state branch below shows already has the data.
            holder.title11.setText(dataSource.get(i).getGoodsName());
            holder.goodnum.setText("数量 X"+dataSource.get(i).getGoodsNumber());
            holder.goodprice.setText("￥"+AppUtils.doubleTransform(Double.parseDouble(dataSource.get(i).getPrice())));
            UIUtils.setSpannableTextSize(holder.goodprice,0,1,12);
        }
        // States "1" and "2" get identical visibility: linear2 is shown, and linear1 and
        // pinglunLinear are hidden.
        if (state.equals("1")){
            holder.linear1.setVisibility(View.GONE);
            holder.linear2.setVisibility(View.VISIBLE);
            holder.pinglunLinear.setVisibility(View.GONE);
        }else if (state.equals("2")){
                holder.linear1.setVisibility(View.GONE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.pinglunLinear.setVisibility(View.GONE);

        } else {
            // Any other state shows linear1 and picks kechengLinear for courses or goodLinear for
            // goods. pinglunLinear is not touched in this branch.
            holder.linear1.setVisibility(View.VISIBLE);
            if(type.equals("1")){
                holder.goodLinear.setVisibility(View.GONE);
                holder.kechengLinear.setVisibility(View.VISIBLE);
            } else{
                holder.goodLinear.setVisibility(View.VISIBLE);
                holder.kechengLinear.setVisibility(View.GONE);
            }
            holder.linear2.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated view; a field stays null
     * when its ID is absent from the inflated layout.
     */
    private class ViewHolder {
        RelativeLayout goodLinear;
        TextView goodprice,goodnum,title11;
        RoundAngleImageView2 img;
        TextView title,price,number;
        XLHRatingBar ratingBar;
        TextView pingfenText,pingjiaText;
        LinearLayout linear1,linear2,pinglunLinear,kechengLinear;
    }
}
