// Stand-in for RongCloud IMKit's ConversationFragment: shows this run's messages of the
// conversation named by setUri(rong://.../conversation/<type>?targetId=...) and sends typed text
// through RongIM (kept in memory; nothing leaves the machine).
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType conversationType;
    private String targetId;
    private final List<Message> shown = new ArrayList<>();
    private final MessageAdapter adapter = new MessageAdapter();
    private EditText input;
    private final Runnable refresher = new Runnable() {
        @Override
        public void run() {
            refresh();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(context);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        bar.addView(send);
        root.addView(bar);
        RongIM.getInstance().addObserver(refresher);
        refresh();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeObserver(refresher);
        super.onDestroyView();
    }

    public void setUri(Uri uri) {
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        refresh();
    }

    /** Nothing of the fragment's own (such as an open panel) takes the back key. */
    public boolean onBackPressed() {
        return false;
    }

    private void send() {
        String text = input == null ? "" : input.getText().toString().trim();
        if (conversationType == null || text.isEmpty()) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message m) {
                if (input != null) {
                    input.setText("");
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (getContext() != null) {
                    Toast.makeText(getContext(), errorCode.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void refresh() {
        shown.clear();
        if (conversationType != null) {
            shown.addAll(RongIM.getInstance().getHistoryMessages(conversationType, targetId));
        }
        adapter.notifyDataSetChanged();
    }

    private class MessageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return shown.size();
        }

        @Override
        public Message getItem(int position) {
            return shown.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            TextMessageItemProvider provider = RongIM.getTextMessageProvider();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            Message m = getItem(position);
            UserInfo sender = RongIM.getInstance().getUserInfo(m.getSenderUserId());
            TextView name = new TextView(context);
            name.setText(sender != null ? sender.getName() : m.getSenderUserId());
            row.addView(name);
            // Only text content gets a body row here. IMKit's ConversationFragment draws each
            // registered message type through its own provider, but in this stub any other content
            // shows just the sender's name.
            if (m.getContent() instanceof TextMessage) {
                View body = provider.newView(context, row);
                provider.bindView(body, position, (TextMessage) m.getContent(), UIMessage.obtain(m));
                row.addView(body);
            }
            return row;
        }
    }
}
