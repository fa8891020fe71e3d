/*
 * Shows a list of strings as rows, and a tap on a row's text selects that row through
 * setSelection, which redraws all rows. Each entry except "其他" is shown with a two-character
 * suffix added, and that range is passed to UIUtils.setSpannableTextSize; "其他" is drawn grey. The
 * price value read by getPrice_V follows the selection. For index 5 it takes the edit box text.
 * For any other selected index it takes that row's entry when the row is bound. Because price is
 * written only while binding or editing, callers see the new value only after the list has
 * redrawn.
 */
package com.dalvirex.shufa.adapter;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;

import java.util.List;

public class QianyueTcAdapter extends BaseAdapter {
    List<String> shopList;
    int num = 0;

    String price = "";

    public QianyueTcAdapter(List<String> shopList, int num ) {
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
        // Example: entry "50" becomes four characters with the suffix, so the range 2..4 covers
        // only the suffix, at size 9. "其他" has two characters, so the range 0..2 covers the whole
        // word, at size 12.
        if (shopList.get(position).equals("其他")) {
            mView.number.setText("其他");
            mView.number.setTextColor(Color.parseColor("#999999"));
            UIUtils.setSpannableTextSize(mView.number, mView.number.length() - 2, mView.number.length(), 12);
        } else {
            mView.number.setText(shopList.get(position) + "优点");
            UIUtils.setSpannableTextSize(mView.number, mView.number.length() - 2, mView.number.length(), 9);
        }
        if (position == num) {
            mView.linear.setSelected(true);
        } else {
            mView.linear.setSelected(false);
        }

        // Runs for any row whose box changes, whatever num is; the last edit wins.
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
            }
        });

        // When position 5 is the selection, price is read from the edit box. When num is not 5,
        // binding the selected row writes its entry into price.
        if (num == 5 && position == num) {
            mView.numberEdit.setVisibility(View.VISIBLE);
            // Focusable, enabled and focus are set on each bind of the selected index-5 row, so
            // the box is ready for typing right after selection.
            mView.numberEdit.setFocusable(true);
            mView.numberEdit.setEnabled(true);
            mView.numberEdit.requestFocus();
            // Reading here, and not only in the watcher, means text already in the box counts as
            // soon as index 5 is selected again, with no new edit.
            price = mView.numberEdit.getText().toString();
        } else {
            mView.numberEdit.setVisibility(View.GONE);
            // Only the selected row writes price; other rows leave it as it was, so its value
            // depends on the selected row having been bound.
            if (num != 5 && position == num) {
                price = shopList.get(position);
            }
        }
        // The listener sits on the number text, not on the whole row, so taps elsewhere in the row
        // leave the selection unchanged. position is captured per bind, so a recycled row selects
        // its current index.
        mView.number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelection(position);
            }
        });
        return convertView;
    }

    /**
     * The rebind set off by notifyDataSetChanged is what updates price for the new selection.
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
