/*
 * Shows a list of strings as rows, marks the row whose index equals num as selected, and shows an
 * edit box only when that selected row is index 5. After each change in that box, its text is
 * stored in price and the host ChongzhiActivity's jiage_v() runs, so the host can read the text
 * through getPrice_V. The adapter has no click handling of its own: the host changes the selection
 * through setSelection, which redraws every visible row.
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
import com.dalvirex.shufa.activity.my.ChongzhiActivity;

import java.util.List;

public class QianyueTc2Adapter extends BaseAdapter {
    List<String> shopList;
    /**
     * Index of the selected row, first set by the constructor; a value outside the list range
     * leaves every row unselected.
     */
    int num = 0;
    ChongzhiActivity activity;

    /**
     * Stays empty until the edit box reports a change; setSelection does not reset it.
     */
    String price = "";

    public QianyueTc2Adapter(List<String> shopList, int num, ChongzhiActivity activity) {
        this.shopList = shopList;
        this.num = num;
        this.activity = activity;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mView;
        if (convertView != null && convertView.getTag() != null) {
            mView = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.adapter_fenqi_list,
                    parent, false);
            mView = new ViewHolder();
            mView.number = (TextView) convertView.findViewById(R.id.number);
            mView.numberEdit = (EditText) convertView.findViewById(R.id.numberEdit);
            mView.linear = (RelativeLayout) convertView.findViewById(R.id.linear);
            convertView.setTag(mView);
        }
        mView.number.setText(shopList.get(position));
        if (position == num) {
            mView.linear.setSelected(true);
        } else {
            mView.linear.setSelected(false);
        }

        // Example: with num 5, row 5 shows the box; with num 2, neither row 2 nor row 5 shows it.
        if (position == num && position == 5) {
            mView.numberEdit.setVisibility(View.VISIBLE);
        } else {
            mView.numberEdit.setVisibility(View.GONE);
        }

        // The watcher reads the box text directly instead of the Editable it is given, and
        // overwrites price on each change, so price holds the latest edit.
        mView.numberEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                price = mView.numberEdit.getText().toString();
                activity.jiage_v();
            }
        });
        return convertView;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind and recompute its selected state and box
     * visibility for the new index.
     */
    public void setSelection(int num) {
        this.num = num;
        notifyDataSetChanged();
    }

    public int getSelection() {
        return num;
    }

    public String getPrice_V() {
        return price;
    }

    private class ViewHolder {
        TextView number;
        EditText numberEdit;
        RelativeLayout linear;
    }
}
