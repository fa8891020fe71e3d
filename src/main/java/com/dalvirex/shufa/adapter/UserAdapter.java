/*
 * Binds account beans to item_sources rows. For each row it decides, from the values stored in
 * preferences at bind time, whether that row is the current account.
 */
package com.dalvirex.shufa.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.UserBean;
import com.dalvirex.shufa.utils.AppUtils;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import java.util.List;

/**
 * Accounts saved on this device ("loginList"): masked phone, and a check on the account now
 * logged in (same phone, or same token as "uid", as the screens compare). Taps are the screen's.
 */
public class UserAdapter extends BaseAdapter {
    List<UserBean> dataSource;

    public UserAdapter(List<UserBean> dataSource) {
        this.dataSource = dataSource;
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null && convertView.getTag() != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sources, parent, false);
            holder = new ViewHolder();
            holder.check = (ImageView) convertView.findViewById(R.id.item_check);
            holder.name = (TextView) convertView.findViewById(R.id.item_name);
            convertView.setTag(holder);
        }
        UserBean bean = dataSource.get(position);
        // Masking is for display only; the bean keeps the full number.
        holder.name.setText(AppUtils.hidePhoneNumber(bean.getPhone()));
        // Either match checks the row: its phone equals the stored phone, or its token equals the
        // stored uid. The preferences are read on every bind, so after switching accounts,
        // notifyDataSetChanged is enough to move the check.
        boolean current = SharePreferencesUtils.get("phone", "").equals(bean.getPhone())
                || SharePreferencesUtils.get("uid", "").equals(bean.getToken());
        holder.check.setImageResource(current ? R.mipmap.ic_check_select : R.mipmap.ic_check_normal);
        return convertView;
    }

    /**
     * Holds the check image and masked-phone text of one row.
     */
    private class ViewHolder {
        ImageView check;
        TextView name;
    }
}
