// Stand-in for RongCloud IMKit 2.x's RongIM: connects locally (no IM server), keeps users,
// groups, conversations and messages in memory for this run, and answers every callback on the
// main thread. connect(token) succeeds with the user id taken from the token (its text before
// the first '@' or ';'); an empty token answers onTokenIncorrect. Sent messages are stored and
// reported as sent; receiveMessage(Message) lets a test deliver an incoming one.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM instance = new RongIM();
    private static RongIMClient.OnReceiveMessageListener receiveListener;
    private static TextMessageItemProvider textProvider;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, UserInfo> users = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();
    private final List<Runnable> observers = new ArrayList<>();
    private RongIMClient client;
    private IGroupMembersProvider groupMembersProvider;

    public interface IGroupMembersProvider {
        void getGroupMembers(String groupId, IGroupMemberCallback callback);
    }

    public interface IGroupMemberCallback {
        void onGetGroupMembersResult(List<UserInfo> members);
    }

    public static RongIM getInstance() {
        return instance;
    }

    public static void connect(final String token, final RongIMClient.ConnectCallback callback) {
        instance.main.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.trim().isEmpty()) {
                    if (callback != null) {
                        callback.onTokenIncorrect();
                    }
                    return;
                }
                String userId = token.split("[@;]", 2)[0];
                instance.client = new RongIMClient(userId);
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }
        });
    }

    public static void setOnReceiveMessageListener(RongIMClient.OnReceiveMessageListener listener) {
        receiveListener = listener;
    }

    public static void registerMessageTemplate(TextMessageItemProvider provider) {
        textProvider = provider;
    }

    /** The provider that draws text messages: the registered one, else the plain one. */
    public static TextMessageItemProvider getTextMessageProvider() {
        return textProvider != null ? textProvider : new TextMessageItemProvider();
    }

    public RongIMClient getRongIMClient() {
        return client;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        users.put(userInfo.getUserId(), userInfo);
    }

    public UserInfo getUserInfo(String userId) {
        return users.get(userId);
    }

    public void refreshGroupInfoCache(Group group) {
        groups.put(group.getId(), group);
    }

    public Group getGroupInfo(String groupId) {
        return groups.get(groupId);
    }

    public void setGroupMembersProvider(IGroupMembersProvider provider) {
        groupMembersProvider = provider;
    }

    public void startGroupChat(Context context, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(Conversation.ConversationType.GROUP.getName())
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    /** This run's conversations, newest activity first. */
    public List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        java.util.Collections.reverse(list);
        return list;
    }

    public List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) {
                list.add(m);
            }
        }
        return list;
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        obtain(type, targetId).setTop(top);
        answer(callback, Boolean.TRUE);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        obtain(type, targetId).setNotificationStatus(status);
        answer(callback, status);
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        Conversation c = getConversation(type, targetId);
        answer(callback, c == null ? Conversation.ConversationNotificationStatus.NOTIFY : c.getNotificationStatus());
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        boolean removed = conversations.remove(key(type, targetId)) != null;
        changed();
        answer(callback, removed);
    }

    /** Keeps the message as sent by the connected user; fails when not connected. */
    public void sendMessage(final Message message, final RongIMClient.ResultCallback<Message> callback) {
        if (client == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onError(RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID);
                    }
                }
            });
            return;
        }
        message.setSenderUserId(client.getCurrentUserId());
        store(message);
        answer(callback, message);
    }

    /** Test hook: delivers an incoming message as if the server had pushed it. */
    public void receiveMessage(Message message) {
        store(message);
        if (receiveListener != null) {
            // Here left is always 0 because test messages arrive one at a time. In RongCloud it
            // counts the messages still queued in the same batch.
            receiveListener.onReceived(message, 0);
        }
    }

    /** Lets a conversation view redraw when messages or conversations change. */
    public void addObserver(Runnable observer) {
        observers.add(observer);
    }

    public void removeObserver(Runnable observer) {
        observers.remove(observer);
    }

    private void store(Message message) {
        // The sent time comes from this device's clock, not from a server timestamp as in
        // RongCloud.
        message.setSentTime(System.currentTimeMillis());
        messages.add(message);
        String k = key(message.getConversationType(), message.getTargetId());
        Conversation c = conversations.remove(k);
        if (c == null) {
            c = new Conversation(message.getConversationType(), message.getTargetId());
        }
        c.setLatestMessage(message);
        conversations.put(k, c);
        changed();
    }

    private Conversation obtain(Conversation.ConversationType type, String targetId) {
        Conversation c = conversations.get(key(type, targetId));
        if (c == null) {
            c = new Conversation(type, targetId);
            conversations.put(key(type, targetId), c);
        }
        return c;
    }

    private void changed() {
        for (Runnable r : new ArrayList<>(observers)) {
            r.run();
        }
    }

    private <T> void answer(final RongIMClient.ResultCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }
}
