/*
 * Hosts the chat SDK's conversation fragment for one target parsed from the launching URI. Its
 * title bar has a back button that closes the screen and a right-hand image that opens the group
 * settings screen. initData keeps a static reference to the instance and reads the title, target
 * and type from the URI. It then either hands a built conversation URI to the fragment or first
 * reconnects to the SDK with the cached token. Unless the stored rongType flag is kefu, it asks
 * the presenter for the target's members; the answer registers a group member provider and
 * refreshes the SDK's user cache.
 */
package com.dalvirex.shufa.activity.my;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.MyApp;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.banji.RongSetActivity;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.Qunzu2Bean;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.utils.SharePreferencesUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation.ConversationType;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/*会话详情*/
public class ConversationActivity extends ShufaActivity {
    /**
     * Set in initData and read by RongSetActivity to close this screen after the user leaves a
     * group; it holds the most recently created instance.
     */
    public static ConversationActivity activity;
    private String mTargetId;
    private ImageView mBack;
    private ImageView qunSetText;
    private TextView mTitle;
    private ConversationType mConversationType;
    private String title;
    LoginPre loginPre;
    List<Qunzu2Bean.ResultBean> dataSource = new ArrayList<>();

    @Override
    public int setLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initData() {
        // Order matters: setActionBar finds mTitle before getIntentDate sets the title, and
        // getIntentDate fills mTargetId and mConversationType before isReconnect may open the
        // fragment with them.
        activity = this;
        Intent intent = getIntent();


        setActionBar();
        getIntentDate(intent);
        isReconnect(intent);
        // The kefu flag works once: when it is set, the member query is skipped and the flag is
        // cleared, so the next opening queries again.
        if (!"kefu".equals((String) SharePreferencesUtils.get("rongType", ""))) {
            loginPre.queryUser(mTargetId);
        } else {
            SharePreferencesUtils.put("rongType", "");
        }
        RongIM.setOnReceiveMessageListener(new MyReceiveMessageListener());
        // Registers the text template defined below, so text messages are bound through its
        // bindView.
        RongIM.registerMessageTemplate(new MyTextMessageItemProvider());
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);
    }

    private void setActionBar() {
        mTitle = (TextView) findViewById(R.id.titleTv);
        qunSetText = (ImageView) findViewById(R.id.common_right_img);
        mBack = (ImageView) findViewById(R.id.btnBack);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        qunSetText.setImageResource(R.drawable.more_img);
        qunSetText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the target id in a bundle named data, the form RongSetActivity reads.
                bundle.putString("id", mTargetId);
                Intent intent = new Intent(ConversationActivity.this, RongSetActivity.class);
                intent.putExtra("data", bundle);
                startActivity(intent);
            }
        });
    }

    private void getIntentDate(Intent intent) {
        mTargetId = intent.getData().getQueryParameter("targetId");
        title = intent.getData().getQueryParameter("title");
        mConversationType = ConversationType.valueOf(intent.getData().getLastPathSegment()
                .toUpperCase(Locale.US));
        setActionBarTitle(title);
    }

    private void enterFragment(ConversationType mConversationType, String mTargetId) {
        //加载会话页面
        ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation_id);
        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(mConversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", mTargetId).build();
        fragment.setUri(uri);
    }

    private void setActionBarTitle(String title) {
        mTitle.setText(title);
    }

    private void isReconnect(Intent intent) {
        String cacheToken = (String) SharePreferencesUtils.get("rongyunToken", "");
        // Only URIs with the rong scheme open the fragment; with any other scheme the fragment
        // never receives a URI.
        if (intent != null && intent.getData() != null && intent.getData().getScheme().equals("rong")) {
            //push消息通过参数名称去调用会话信息，并且作区分
            if (intent.getData().getQueryParameter("push") != null
                    && intent.getData().getQueryParameter("push").equals("true")) {
                reconnect(cacheToken);
            } else {
                if (RongIM.getInstance() == null || RongIM.getInstance().getRongIMClient() == null) {
                    reconnect(cacheToken);
                } else {
                    enterFragment(mConversationType, mTargetId);
                }
            }
        }
    }


    private void reconnect(String token) {

        // Connects only when running in the app's main process, whose name equals the package
        // name; in any other process nothing happens and the fragment is never opened.
        if (getApplicationInfo().packageName.equals(MyApp.getCurProcessName(getApplicationContext()))) {
            RongIM.connect(token, new RongIMClient.ConnectCallback() {
                @Override
                public void onSuccess(String s) {
                    // The fragment is only loaded after a successful connect; an error or a wrong
                    // token leaves the screen without a conversation.
                    enterFragment(mConversationType, mTargetId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }

                @Override
                public void onTokenIncorrect() {

                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentById(R.id.conversation_id);
        // The fragment handles back first, and the screen closes only when the fragment reports
        // that it did not consume the press.
        if (!conversationFragment.onBackPressed()) {
            finish();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        switch (requestCode) {
            case 226:
                login_v3(result);
                break;

        }
    }

    private void login_v3(Object result) {
        Qunzu2Bean bannerBean = (Qunzu2Bean) result;
        if (bannerBean.isSuccess()) {
            dataSource.clear();
            dataSource.addAll(bannerBean.getResult());
            // The provider reads dataSource each time the SDK asks, so it returns the latest query
            // result whatever groupId is passed.
            RongIM.getInstance().setGroupMembersProvider(new RongIM.IGroupMembersProvider() {
                @Override
                public void getGroupMembers(String groupId, final RongIM.IGroupMemberCallback callback) {
                    List<UserInfo> members = new ArrayList();
                    for (int i = 0; i < dataSource.size(); i++) {
                        UserInfo user = new UserInfo(dataSource.get(i).getId(), dataSource.get(i).getNickName(), Uri.parse(dataSource.get(i).getHeadImage()));
                        members.add(user);
                    }

                    callback.onGetGroupMembersResult(members);
                }
            });
            // Puts each member's id, nickname and avatar URI into the SDK's user cache so their
            // messages can show that information.
            for (int i = 0; i < dataSource.size(); i++) {
                UserInfo userInfo = new UserInfo(dataSource.get(i).getId(), dataSource.get(i).getNickName(), Uri.parse(dataSource.get(i).getHeadImage()));
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }
        } else {
            UIUtils.showToastSafe(bannerBean.getMsg());
        }
    }


    @Override
    public void onFaild(int requestCode, boolean flag, Throwable error) {
        super.onFaild(requestCode, flag, error);
        dismissDialog();
    }

    /**
     * 消息接收监听器
     */
    private class MyReceiveMessageListener implements RongIMClient.OnReceiveMessageListener {
        @Override
        public boolean onReceived(Message message, int nLeft) {

            // Logs how many messages remain to be received and returns false for every message.
            Log.e("lexiang", "---------------消息----------" + nLeft);
            return false;
        }
    }


    @ProviderTag(messageContent = TextMessage.class, showReadState = true)
    public class MyTextMessageItemProvider extends TextMessageItemProvider {

        @Override
        public void bindView(View v, int position, TextMessage content, UIMessage message) {
            super.bindView(v, position, content, message);
            TextView tx = (TextView) v;
            // 取消消息文本的点击处理
            tx.setMovementMethod(null);

        }
    }


}
