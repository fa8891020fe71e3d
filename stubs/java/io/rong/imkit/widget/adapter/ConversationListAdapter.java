// Stand-in for RongCloud IMKit's ConversationListAdapter: lists this run's conversations
// (from RongIM's memory), one TextView row each: group name (or target id) and last text.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.message.TextMessage;

public class ConversationListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIConversation> items = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
        load();
    }

    private void load() {
        items.clear();
        for (Conversation c : RongIM.getInstance().getConversationList()) {
            items.add(UIConversation.obtain(c));
        }
    }

    /**
     * Unlike IMKit's adapter, which shows only the rows its list fragment adds to it, this stub
     * reloads the whole list from RongIM on every notifyDataSetChanged call.
     */
    @Override
    public void notifyDataSetChanged() {
        load();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView != null ? convertView : newView(context, position, parent);
        bindView(v, position, getItem(position));
        return v;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return new TextView(context);
    }

    protected void bindView(View v, int position, UIConversation data) {
        Conversation c = data.getConversation();
        Group group = RongIM.getInstance().getGroupInfo(c.getTargetId());
        String title = group != null ? group.getName() : c.getTargetId();
        String last = c.getLatestMessage() != null && c.getLatestMessage().getContent() instanceof TextMessage
                ? ((TextMessage) c.getLatestMessage().getContent()).getContent() : "";
        ((TextView) v).setText(title + "\n" + last);
    }
}
