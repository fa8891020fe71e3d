/*
 * Single-choice list of credit amounts with one custom entry. num is the selected index and drives
 * each row's selected state. Rows other than index 3 parse their string as a number and show it
 * formatted with a "学分" suffix. Index 3 shows its text unchanged and, only while selected, shows
 * an EditText. Text typed there is stored in price and read back through getPrice_V alongside
 * getSelection.
 */
package com.dalvirex.shufa.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.utils.AppUtils;

import java.util.List;

public class JiangliXuefenAdapter extends BaseAdapter{

    List<String> shopList;
    int num;
    /**
     * Starts empty and keeps the last text typed even after the selection moves away from index 3,
     * so callers should check getSelection before using it.
     */
    String price = "";
    public JiangliXuefenAdapter(List<String> shopList,int num) {
        this.shopList = shopList;
        this.num = num;
    }

    @Override
    public int getCount() {
        return shopList.size();
    }

    @Override
    public Object getItem(int position) {
        return shopList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null || convertView.getTag() == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_jianglixuefen,
                    parent, false);
            holder = new ViewHolder();
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.numberEdit = (EditText) convertView.findViewById(R.id.numberEdit);
            holder.linear = (RelativeLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        // Index 3 is the custom-entry row; its text is not parsed, so it may hold any label.
        if (position == 3){
            holder.number.setText(shopList.get(position));
        }else {
            // Every entry except index 3 must parse as a double, or binding throws
            // NumberFormatException.
            holder.number.setText(AppUtils.doubleTransform4(Double.parseDouble(shopList.get(position)+"")) +"学分");
        }

        if (position == num){
            holder.linear.setSelected(true);
        }else {
            holder.linear.setSelected(false);
        }
        // The edit box appears only when the custom row is the selected one; every other row hides
        // it, including a recycled view that showed it before.
        if (position == num&&position ==3){
            holder.numberEdit.setVisibility(View.VISIBLE);
        }else {
            holder.numberEdit.setVisibility(View.GONE);
        }
        // A watcher is added on every bind, and a recycled EditText keeps the ones added earlier.
        // Each of them writes the same price field.
        holder.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the box's full text on every edit, so price always mirrors what is
                // currently typed, e.g. "" after the box is cleared.
                price = holder.numberEdit.getText().toString();
            }
        });

        return convertView;
    }

    /**
     * Rebinding is what shows or hides the edit box when the choice moves onto or off index 3.
     */
    public void setSelection(int num){
        this.num = num;
        notifyDataSetChanged();
    }

    public int getSelection(){
        return num;
    }
    public String getPrice_V(){
      return price;
    }
    private class ViewHolder {
        TextView number;
        RelativeLayout linear;
        EditText numberEdit;

    }
}
