/*
 * Changes how the RongIM conversation list binds rows: discussion conversations get their unread
 * reminder type set to REMIND_ONLY, and everything else, including view creation, is left to the
 * base adapter.
 */
package com.dalvirex.shufa.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapterEx extends ConversationListAdapter {

    public ConversationListAdapterEx(Context context) {
        super(context);
    }

    @Override
    protected View newView(Context context, int position, ViewGroup group) {
        return super.newView(context, position, group);
    }

    @Override
    protected void bindView(View v, int position, UIConversation data) {
        // A null item skips the change but still reaches super.bindView; the type is set before
        // delegating so the base binding uses it.
        if (data != null && data.getConversationType().equals(Conversation.ConversationType.DISCUSSION)){
            data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
        }
        super.bindView(v, position, data);
    }

}
