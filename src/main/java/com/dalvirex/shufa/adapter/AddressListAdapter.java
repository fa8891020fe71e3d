/*
 * Shows a member's saved addresses in a RecyclerView and turns a tap on a row into one of two
 * actions inside the hosting AddressListActivity. Each row has two alternative layouts:
 * fl_address1 for the address whose isDefault is "1", and fl_address2 for all others. Both layouts
 * are filled with the same contact, phone and address text. After setIsselected(true), tapping
 * either layout returns the address to the caller and finishes the activity; otherwise, and always
 * for the edit icons, it opens AddAddressActivity for result with request code 1000.
 */
package com.dalvirex.shufa.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.home.AddAddressActivity;
import com.dalvirex.shufa.activity.home.AddressListActivity;
import com.dalvirex.shufa.bean.GetMemberAddressListBean;
import com.dalvirex.shufa.bean.RecommendListBean;

import java.util.ArrayList;
import java.util.List;

public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.MyViewHolder> {

    private Context context;
    /**
     * Entries may be null; binding then sets no text and shows the non-default layout.
     */
    List<GetMemberAddressListBean.ResultBean.ListBean>imgList;
    List<RecommendListBean> dataSource2 = new ArrayList<>();
    public AddressListAdapter(Context context, List<GetMemberAddressListBean.ResultBean.ListBean>imgList) {
        this.context = context;
        this.imgList = imgList;
    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_addresslist, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if(imgList.get(position)!=null){
            holder.areaText.setText(imgList.get(position).getAddress());
            // Both address views get the area followed directly by the address with no separator,
            // while areaText above gets only the address.
            holder.addressText.setText(imgList.get(position).getArea()+imgList.get(position).getAddress());
            holder.addressText2.setText(imgList.get(position).getArea()+imgList.get(position).getAddress());
            holder.nameText.setText(imgList.get(position).getContact());
            holder.nameText2.setText(imgList.get(position).getContact());

            holder.phoneText.setText(imgList.get(position).getContactPhone());
            holder.phoneText2.setText(imgList.get(position).getContactPhone());
        }
        // The null checks come first so that a missing entry or a missing isDefault value falls to
        // the non-default layout instead of throwing; only the exact string "1" counts as default.
        if(imgList.get(position)!=null&&imgList.get(position).getIsDefault()!=null
        &&imgList.get(position).getIsDefault().equals("1")){
            holder.fl_address1.setVisibility(View.VISIBLE);
            holder.fl_address2.setVisibility(View.GONE);
        }else {
            holder.fl_address1.setVisibility(View.GONE);
            holder.fl_address2.setVisibility(View.VISIBLE);
        }

        // Listeners capture the position at bind time and read imgList only when tapped, so the
        // list must not change without notifying the adapter, or a tap can act on a different or
        // missing entry.
        holder.fl_address2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast throws ClassCastException unless the Context given to the constructor
                // is an AddressListActivity.
                AddressListActivity activity= (AddressListActivity) context;
                if(isselected){
                    Intent intent = new Intent();
                    // The five strings go in the order id, contact, area, address, phone, the same
                    // in both row listeners, and the receiving screen gets them under the key
                    // zhiyeList.
                    List<String> zhiyeList = new ArrayList<>();
                    zhiyeList.add(imgList.get(position).getAddressId());
                    zhiyeList.add(imgList.get(position).getContact());
                    zhiyeList.add(imgList.get(position).getArea());
                    zhiyeList.add(imgList.get(position).getAddress());
                    zhiyeList.add(imgList.get(position).getContactPhone());
                    intent.putStringArrayListExtra("zhiyeList", (ArrayList<String>) zhiyeList);
                    // Every row, the default one included, returns result code 3000.
                    activity.setResult(3000, intent);
                    activity.finish();

                }else {
                    // In edit mode the row's fields go to AddAddressActivity in a Bundle stored
                    // under "data", with the keys diqu, dizhi, name, phone, isdefault and id.
                    Intent intent = new Intent(AddressListAdapter.this.context, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("diqu", imgList.get(position).getArea());
                    bundle.putString("dizhi", imgList.get(position).getAddress());
                    bundle.putString("name", imgList.get(position).getContact());
                    bundle.putString("phone", imgList.get(position).getContactPhone());
                    bundle.putString("isdefault", imgList.get(position).getIsDefault());
                    bundle.putString("id", imgList.get(position).getAddressId());
                    intent.putExtra("data", bundle);
                    // Every edit path in this adapter uses request code 1000, so the edit screen's
                    // result comes back to AddressListActivity under that one code.
                    activity.startActivityForResult(intent, 1000);
                }
            }
        });
        // Same flow as fl_address2.
        holder.fl_address1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressListActivity activity= (AddressListActivity) context;
                // isselected is read at tap time, not at bind time, so calling setIsselected after
                // rows are bound still changes what a tap does.
                if(isselected){
                    Intent intent = new Intent();
                    List<String> zhiyeList = new ArrayList<>();
                    zhiyeList.add(imgList.get(position).getAddressId());
                    zhiyeList.add(imgList.get(position).getContact());
                    zhiyeList.add(imgList.get(position).getArea());
                    zhiyeList.add(imgList.get(position).getAddress());
                    zhiyeList.add(imgList.get(position).getContactPhone());
                    intent.putStringArrayListExtra("zhiyeList", (ArrayList<String>) zhiyeList);
                    activity.setResult(3000, intent);
                    activity.finish();

                }else {
                    Intent intent = new Intent(AddressListAdapter.this.context, AddAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("diqu", imgList.get(position).getArea());
                    bundle.putString("dizhi", imgList.get(position).getAddress());
                    bundle.putString("name", imgList.get(position).getContact());
                    bundle.putString("isdefault", imgList.get(position).getIsDefault());
                    bundle.putString("phone", imgList.get(position).getContactPhone());
                    bundle.putString("id", imgList.get(position).getAddressId());
                    intent.putExtra("data", bundle);
                    activity.startActivityForResult(intent, 1000);
                }

            }
        });
        // Both edit icons ignore isselected and always open the edit screen, even while the list
        // is used to pick an address.
        holder.editImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressListActivity activity= (AddressListActivity) context;
                Intent intent = new Intent(AddressListAdapter.this.context, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("diqu", imgList.get(position).getArea());
                bundle.putString("dizhi", imgList.get(position).getAddress());
                bundle.putString("name", imgList.get(position).getContact());
                bundle.putString("isdefault", imgList.get(position).getIsDefault());
                bundle.putString("phone", imgList.get(position).getContactPhone());
                bundle.putString("id", imgList.get(position).getAddressId());
                intent.putExtra("data", bundle);
                activity.startActivityForResult(intent, 1000);
            }
        });


        holder.editImg2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressListActivity activity= (AddressListActivity) context;
                Intent intent = new Intent(AddressListAdapter.this.context, AddAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("diqu", imgList.get(position).getArea());
                bundle.putString("dizhi", imgList.get(position).getAddress());
                bundle.putString("name", imgList.get(position).getContact());
                bundle.putString("isdefault", imgList.get(position).getIsDefault());
                bundle.putString("phone", imgList.get(position).getContactPhone());
                bundle.putString("id", imgList.get(position).getAddressId());
                intent.putExtra("data", bundle);
                activity.startActivityForResult(intent, 1000);
            }
        });

    }

    /**
     * Looks up each view once per holder; both the default and the non-default views are kept so
     * that binding only toggles which FrameLayout is visible.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView addressText, addressText2, nameText, nameText2, phoneText, phoneText2, areaText;
        FrameLayout fl_address1, fl_address2;
        ImageView editImg,editImg2;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            fl_address2 = itemView.findViewById(R.id.fl_address2);
            fl_address1 = itemView.findViewById(R.id.fl_address1);
            addressText = itemView.findViewById(R.id.addressText);
            addressText2 = itemView.findViewById(R.id.addressText2);
            nameText = itemView.findViewById(R.id.nameText);
            nameText2 = itemView.findViewById(R.id.nameText2);
            phoneText = itemView.findViewById(R.id.phoneText);
            phoneText2 = itemView.findViewById(R.id.phoneText2);
            areaText = itemView.findViewById(R.id.areaText);
            editImg = itemView.findViewById(R.id.editImg);
            editImg2 = itemView.findViewById(R.id.editImg2);
        }
    }

    /**
     * Returning the position gives every row its own view type, so RecyclerView only hands a
     * recycled holder back to the same position and inflates a new holder for each position shown.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Defaults to false, so unless setIsselected(true) is called, tapping a row opens the edit
     * screen.
     */
    private boolean isselected;

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }
}
