/*
 * Binds remote call participants to RecyclerView tiles by moving each participant's existing video
 * surface view into the tile's container. Callers get an entry from createDataIfNull, fill it,
 * then pass it to updateData, which replaces the entry with the same id or appends it; removeData
 * drops both the entry and its mute flag. Mute state lives only in the adapter's set and survives
 * rebinds, while isSpeaker decides whether every tile shows the toggle. Listener callbacks carry
 * the user id and the track type fixed at bind time.
 */
package com.dalvirex.shufa.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalvirex.shufa.R;
import com.dalvirex.shufa.bean.ChartUserBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Remote users of a live class (RTC call), one tile each: the user's video surface (screen share
 * when there is no camera), the display name and, for the speaker, a mute toggle. Users are keyed
 * by mUserId. Tapping a tile asks for its video info, a long press flips the mirror of the shown
 * track; the mute toggle goes to the second listener when one is set, else to the first.
 */
public class ChartUserAdapter extends RecyclerView.Adapter<ChartUserAdapter.ChartViewHolder> {
    /**
     * Track types as the call screens define them (CAMERA 1001, SCREEN 1002).
     */
    private static final int CAMERA = 1001;
    private static final int SCREEN = 1002;

    /**
     * Display order of the tiles; every lookup by id is a linear scan through indexOf.
     */
    private List<ChartUserBean> mList = new ArrayList<>();
    /**
     * Ids muted through the toggle; only the toggle click and removeData change it, so a user who
     * is removed and added again starts unmuted.
     */
    private Set<String> muted = new HashSet<>();
    /**
     * False until jingyin(true), so toggles start hidden.
     */
    private boolean isSpeaker;
    private OnSubConfigChangeListener mOnSubConfigChangeListener;
    /**
     * When set, this listener receives only the mute toggle; tile clicks and long presses always
     * go to the first listener.
     */
    private OnSubConfigChangeListener mOnSubConfigChangeListener2;

    /**
     * onFlipView receives the new mirror state from a long press and onFlipView2 the new mute
     * state; oneditshipin is never called from this adapter.
     */
    public interface OnSubConfigChangeListener {
        void onFlipView(String userId, int type, boolean openFlag);

        void onFlipView2(String userId, int type, boolean openFlag);

        void oneditshipin(String userId, int type);

        void onShowVideoInfo(String userId, int type);
    }

    public void setOnSubConfigChangeListener(OnSubConfigChangeListener listener) {
        mOnSubConfigChangeListener = listener;
    }

    public void setOnSubConfigChangeListener2(OnSubConfigChangeListener listener) {
        mOnSubConfigChangeListener2 = listener;
    }

    /**
     * Only the speaker may mute the other users, so the toggle shows only then.
     */
    public void jingyin(boolean isSpeaker) {
        this.isSpeaker = isSpeaker;
        // A full rebind is needed because the toggle's visibility on every tile depends on this
        // flag.
        notifyDataSetChanged();
    }

    /**
     * The user's entry if listed, else a new entry for that id (not yet added; updateData adds it).
     */
    public ChartUserBean createDataIfNull(String uid) {
        // A listed entry comes back as the live object, so edits to it show on the next bind, but
        // a notify is still needed to trigger that bind.
        int index = indexOf(uid);
        if (index >= 0) {
            return mList.get(index);
        }
        ChartUserBean bean = new ChartUserBean();
        bean.mUserId = uid;
        return bean;
    }

    /**
     * Replaces the entry with the same id, or appends it.
     */
    public void updateData(ChartUserBean data, boolean notify) {
        // An entry with a null mUserId never matches, so each such call appends a new row.
        // Example: with ids [a, b], updateData(b') replaces index 1 and notifies change 1, and
        // updateData(c) appends at index 2.
        int index = indexOf(data.mUserId);
        if (index >= 0) {
            mList.set(index, data);
            if (notify) {
                notifyItemChanged(index);
            }
        } else {
            mList.add(data);
            if (notify) {
                notifyItemInserted(mList.size() - 1);
            }
        }
    }

    /**
     * Unknown ids are a no-op, so a repeated leave event does nothing.
     */
    public void removeData(String uid, boolean notify) {
        int index = indexOf(uid);
        if (index < 0) {
            return;
        }
        // The entry is removed before notifying so the index passed to notifyItemRemoved is the
        // one that was actually removed.
        mList.remove(index);
        muted.remove(uid);
        if (notify) {
            notifyItemRemoved(index);
        }
    }

    private int indexOf(String uid) {
        for (int i = 0; i < mList.size(); i++) {
            // Entries with a null id are skipped, and a null uid never matches because
            // equals(null) is false.
            if (mList.get(i).mUserId != null && mList.get(i).mUserId.equals(uid)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public ChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChartViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chart_content_userlist_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ChartViewHolder holder, int position) {
        final ChartUserBean bean = mList.get(position);
        holder.name.setText(bean.mUserName);

        // A recycled holder may still hold another user's surface, so the container is emptied
        // before anything is added.
        holder.surfaceContainer.removeAllViews();
        // When both surfaces exist, only the camera is shown and the type is CAMERA. When neither
        // exists, the container stays empty and the type is still SCREEN.
        View surface = bean.mCameraSurface != null ? bean.mCameraSurface : bean.mScreenSurface;
        final int type = bean.mCameraSurface != null ? CAMERA : SCREEN;
        if (surface != null) {
            // A surface can only have one parent; take it from the tile that showed it before.
            ViewParent parent = surface.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(surface);
            }
            holder.surfaceContainer.addView(surface, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnSubConfigChangeListener != null) {
                    mOnSubConfigChangeListener.onShowVideoInfo(bean.mUserId, type);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Without a listener the long press is left unconsumed and the flip flag is not
                // toggled.
                if (mOnSubConfigChangeListener == null) {
                    return false;
                }
                boolean flip;
                if (type == CAMERA) {
                    // The toggled flag is kept on the bean per track type, so the next long press
                    // on the same track flips it back.
                    flip = bean.mIsCameraFlip = !bean.mIsCameraFlip;
                } else {
                    flip = bean.mIsScreenFlip = !bean.mIsScreenFlip;
                }
                mOnSubConfigChangeListener.onFlipView(bean.mUserId, type, flip);
                return true;
            }
        });

        holder.shengyin.setVisibility(isSpeaker ? View.VISIBLE : View.GONE);
        // The label follows the muted set, which keeps it correct after the tile is recycled.
        holder.shengyin.setText(muted.contains(bean.mUserId) ? "取消静音" : "静音");
        holder.shengyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The set and this tile's label are updated directly, without a notify; the set
                // then keeps the label right on later binds.
                boolean mute = !muted.contains(bean.mUserId);
                if (mute) {
                    muted.add(bean.mUserId);
                } else {
                    muted.remove(bean.mUserId);
                }
                holder.shengyin.setText(mute ? "取消静音" : "静音");
                OnSubConfigChangeListener l = mOnSubConfigChangeListener2 != null
                        ? mOnSubConfigChangeListener2 : mOnSubConfigChangeListener;
                if (l != null) {
                    // openFlag is true when the user has just been muted and false when just
                    // unmuted.
                    l.onFlipView2(bean.mUserId, type, mute);
                }
            }
        });
    }

    class ChartViewHolder extends RecyclerView.ViewHolder {
        FrameLayout surfaceContainer;
        TextView name, shengyin;

        public ChartViewHolder(View itemView) {
            super(itemView);
            surfaceContainer = itemView.findViewById(R.id.chart_content_userlist_item_surface_container);
            name = itemView.findViewById(R.id.name);
            shengyin = itemView.findViewById(R.id.tv_shengyin);
        }
    }
}
