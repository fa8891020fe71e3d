package com.dalvirex.shufa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvirex.shufa.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Image-picker grid (homework practice, plan feedback, home-school messages).
 * Picked images (local paths or uploaded URLs) come first; while fewer than selectMax are shown,
 * one more "add" cell follows, whose tap calls onAddPicClick. The list given to setList is kept
 * (not copied), so the screen's list and the grid stay the same.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private static final int TYPE_CAMERA = 1;
    private static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;
    private List<String> list = new ArrayList<>();
    private int selectMax = 9;
    /**
     * Whether each picked image has a delete button (the screens re-open the picker with the
     * current selection checked to change it otherwise).
     */
    private boolean showDel;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public GridImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        this(context, false, mOnAddPicClickListener);
    }

    public GridImageAdapter(Context context, boolean showDel, onAddPicClickListener mOnAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.showDel = showDel;
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position == list.size() ? TYPE_CAMERA : TYPE_PICTURE;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.mImg.setImageResource(R.mipmap.qingdan_add_jihua);
            holder.ll_del.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.itemView.setOnClickListener(null);
        Glide.with(holder.itemView.getContext())
                .load(list.get(position))
                .apply(new RequestOptions().centerCrop().error(R.drawable.bg_grey_normal))
                .into(holder.mImg);
        holder.ll_del.setVisibility(showDel ? View.VISIBLE : View.INVISIBLE);
        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    boolean full = list.size() == selectMax;
                    list.remove(index);
                    notifyItemRemoved(index);
                    if (full) {
                        notifyItemInserted(list.size());
                    }
                    notifyItemRangeChanged(index, list.size() + 1 - index);
                    onDeleted();
                }
            }
        });
    }

    /** Called after an image was deleted from the list. */
    protected void onDeleted() {
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        LinearLayout ll_del;

        public ViewHolder(View itemView) {
            super(itemView);
            mImg = itemView.findViewById(R.id.fiv);
            ll_del = itemView.findViewById(R.id.ll_del);
        }
    }
}
