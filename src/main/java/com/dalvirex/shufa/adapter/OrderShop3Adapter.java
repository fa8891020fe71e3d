/*
 * Renders the goods or course entries of one order as recycled list rows, in the same way as
 * OrderShop2Adapter but from the adapter_order_shop3 layout and with each bean's price string
 * shown as is. Type "1" fills a course row: name, gift text from the course duration, and price
 * with a two-character suffix. Any other type fills a goods row: name, quantity and yen price,
 * with the values copied again into the goods block. State "1" or "2" selects one set of view IDs
 * and shows linear2; any other state selects the other set and shows linear1 with the course or
 * goods block.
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

import java.util.List;

public class OrderShop3Adapter extends BaseAdapter {
    /**
     * Backing list read directly by every adapter method; it must not be null.
     */
    List<OrderListBean.ResultBean.GoodsInfoBean> dataSource;

    /**
     * Order state code; it must be non-null because getView calls equals on it, and being final it
     * keeps recycled holders consistent with the ID set chosen at inflation.
     */
    private final String state;
    /**
     * "1" selects course rows and any other value selects goods rows; it must be non-null.
     */
    private final String type;

    public OrderShop3Adapter(List<OrderListBean.ResultBean.GoodsInfoBean> dataSource, String type, String state) {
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
        return i;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // The tagged ViewHolder lets a recycled view skip inflation and the findViewById lookups.
        if (view!=null&&view.getTag()!=null){
            holder=(ViewHolder) view.getTag();
        }else {
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_order_shop3,viewGroup,false);
            holder=new ViewHolder();
            // State decides which IDs back img, title, price and number, so the holder's views
            // differ between the two state groups.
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

        // Both types take the image from the item's main image.
        ImagLoaderUtils.showImage(dataSource.get(i).getImage(),holder.img);

        if (type.equals("1")){
            holder.title.setText(dataSource.get(i).getCourseName());
            // getCourseDuration() is dereferenced directly, so each course item needs a duration
            // object here.
            holder.number.setText(dataSource.get(i).getCourseDuration().getGift());
            // The price string is concatenated without parsing or formatting.
            holder.price.setText(dataSource.get(i).getPrice()+"优点");
            // For a price of "99" the text is 4 characters, so the range 2 to 4 is exactly the
            // two-character suffix.
            UIUtils.setSpannableTextSize(holder.price,holder.price.length()-2,holder.price.length(),7);
        }else{
            holder.title.setText(dataSource.get(i).getGoodsName());
            holder.number.setText("数量 X"+dataSource.get(i).getGoodsNumber());
            holder.price.setText("￥"+dataSource.get(i).getPrice());
            // The range 0 to 1 covers only the yen sign.
            UIUtils.setSpannableTextSize(holder.price,0,1,12);


            // The goods values are repeated into title11, goodnum and goodprice so the goods block
            // has them when it is shown.
            holder.title11.setText(dataSource.get(i).getGoodsName());
            holder.goodnum.setText("数量 X"+dataSource.get(i).getGoodsNumber());
            holder.goodprice.setText("￥"+dataSource.get(i).getPrice());
            UIUtils.setSpannableTextSize(holder.goodprice,0,1,12);
        }
        // States "1" and "2" share one visibility setup: linear2 shown, and linear1 and
        // pinglunLinear hidden.
        if (state.equals("1")){
            holder.linear1.setVisibility(View.GONE);
            holder.linear2.setVisibility(View.VISIBLE);
            holder.pinglunLinear.setVisibility(View.GONE);
        }else if (state.equals("2")){

                holder.linear1.setVisibility(View.GONE);
                holder.linear2.setVisibility(View.VISIBLE);
                holder.pinglunLinear.setVisibility(View.GONE);

        } else {
            // Other states show linear1 and choose between the course and goods blocks by type;
            // pinglunLinear is not set here.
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
     * Holds the row's child views so they are looked up once per inflated view.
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
