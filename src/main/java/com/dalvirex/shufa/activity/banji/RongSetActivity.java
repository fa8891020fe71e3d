/*
 * Shows the details of one group chat and lets the user pin it, mute it, remove members or leave
 * it. The group id comes from the launching intent, and getData asks the presenter for the group's
 * info. The presenter's answers come back through success, where the request code picks a handler
 * that refreshes the member grid and header views, or reacts to a deletion or an exit. Pin and
 * mute states are read from and written to the chat SDK directly, without the presenter. Every
 * presenter request first shows a progress dialog, which success or onFaild dismisses.
 */
package com.dalvirex.shufa.activity.banji;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.dalvirex.baseproject.BaseBean;
import com.dalvirex.baseproject.utils.DialogUtils;
import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.DelCallBack;
import com.dalvirex.shufa.activity.my.ConversationActivity;
import com.dalvirex.shufa.adapter.Banji4Adapter;
import com.dalvirex.shufa.base.ShufaActivity;
import com.dalvirex.shufa.bean.QunzuBean;
import com.dalvirex.shufa.myview.CircleImageView;
import com.dalvirex.shufa.myview.MyGridView;
import com.dalvirex.shufa.pre.LoginPre;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/*群聊详情*/
public class RongSetActivity extends ShufaActivity implements DelCallBack {

    @Bind(R.id.gridView)
    MyGridView gridView;
    @Bind(R.id.touxiang)
    CircleImageView touxiang;
    @Bind(R.id.qunName)
    TextView qunName;
    @Bind(R.id.cityText)
    TextView cityText;
    @Bind(R.id.userName)
    TextView userName;
    @Bind(R.id.contentText)
    TextView contentText;
    @Bind(R.id.mdrCheck)
    CheckBox mdrCheck;
    @Bind(R.id.zdCheck)
    CheckBox zdCheck;

    LoginPre loginPre;
    Banji4Adapter adapter1;
    /**
     * The adapter is handed this list in initData, and the handlers refill it in place with clear
     * and addAll, so it must not be reassigned or the grid would keep showing the old list.
     */
    List<QunzuBean.ResultBean.UserListBean> dataSource1 = new ArrayList<>();

    /**
     * Target id of the group conversation; every SDK and presenter call on this screen uses it.
     */
    String groupId = "";

    @Override
    public int setLayoutId() {

        return R.layout.activity_rongrun_set;
    }

    @Override
    public void initData() {
        setTitleText("聊天信息");
        // Expects a bundle extra named data that holds the id, which is how ConversationActivity
        // sends it; a launch without that bundle throws a NullPointerException here.
        groupId= getIntent().getBundleExtra("data").getString("id");
        // getData uses loginPre, so initView must already have run when this line is reached.
        getData();
        adapter1 = new Banji4Adapter(dataSource1, this);
        gridView.setAdapter(adapter1);

        zdCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when onClick fires, so its new checked value is
                // sent as the pin state. Both callbacks are empty, so the user is not told the
                // outcome.
                RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, zdCheck.isChecked(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }
        });
        mdrCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked maps to DO_NOT_DISTURB and unchecked maps to NOTIFY; for example,
                // ticking the box mutes the group.
                RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP,
                        groupId,
                        mdrCheck.isChecked() ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                        new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                            @Override
                            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {


                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {


                            }
                        });
            }
        });
        // Reads the current mute state asynchronously so the checkbox starts in step with the SDK;
        // the status string is only written to the log.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        String status = "";
                        if (Conversation.ConversationNotificationStatus.DO_NOT_DISTURB == conversationNotificationStatus) {
                            mdrCheck.setChecked(true);
                            status = "------------免打扰";
                        } else {
                            mdrCheck.setChecked(false);
                            status = "------------打扰就打人";
                        }
                        Log.e("lexiang", status);

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

        // The pin state is read synchronously from the local conversation. When no conversation
        // exists yet, zdCheck keeps its layout default and only the log message differs.
        Conversation conversation = RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId);
        String status = "";
        if (conversation == null) {
            status = "----------空指针------------";
        } else {
            if (RongIM.getInstance().getConversation(Conversation.ConversationType.GROUP, groupId).isTop()) {
                zdCheck.setChecked(true);
                status = "-------------------置顶了-------";
            } else {
                zdCheck.setChecked(false);
                status = "-------------------不想置顶了-------";
            }

        }
        Log.e("lexiang", status);
    }

    @Override
    public void initView() {
        loginPre = new LoginPre(this);

    }

    @Override
    public void success(Object result, int requestCode) {
        super.success(result, requestCode);
        dismissDialog();
        // The request code picks the handler: 227 is treated as a member deletion, 220 as group
        // info and 225 as leaving the group. Any other code is ignored after the dialog closes.
        switch (requestCode) {
            case 227:
                login_v1(result);
                break;
            case 220:
                login_v3(result);
                break;
            case 225:
                login_v(result);
                break;

        }
    }

    private void login_v1(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            UIUtils.showToastSafe("删除成功");
            // Reloads the whole group info rather than removing the row locally, so the grid shows
            // the member list the server returns.
            getData();
        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v(Object result) {
        BaseBean baseBean = (BaseBean) result;
        if (baseBean.isSuccess()) {
            // Removing the local conversation runs asynchronously while finish is called right
            // away, so the toast may appear after this screen is gone.
            RongIM.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    UIUtils.showToastSafe("退出成功");
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
            finish();
            // Closes the chat screen through its static reference, which relies on this screen
            // having been opened from a ConversationActivity that set that field.
            ConversationActivity.activity.finish();

        } else {
            UIUtils.showToastSafe(baseBean.getMsg());
        }
    }

    private void login_v3(Object result) {
        QunzuBean openClassesBean = (QunzuBean) result;
        if (openClassesBean.isSuccess()) {
            // The admin flag goes to the adapter before notifyDataSetChanged so the redraw uses
            // the new flag.
            adapter1.setIsAdmin(openClassesBean.getResult().getIsAdmin());
            dataSource1.clear();
            dataSource1.addAll(openClassesBean.getResult().getUserList());
            adapter1.notifyDataSetChanged();
            ImagLoaderUtils.showImage(openClassesBean.getResult().getGroupImg(), touxiang);

            qunName.setText(openClassesBean.getResult().getGroupName());
            cityText.setText(openClassesBean.getResult().getCityName());
            userName.setText(openClassesBean.getResult().getNickName());
            contentText.setText(openClassesBean.getResult().getGroupContent());
        } else {
            UIUtils.showToastSafe(openClassesBean.getMsg());
        }

    }

    @Override
    public void onFaild(int requestCode, boolean flag, Throwable error) {
        super.onFaild(requestCode, flag, error);
        dismissDialog();
    }


    @OnClick(R.id.dengluBtn)
    public void denglu_v() {
        DialogUtils.showDialog2(this, "确定", "取消", "确定要删除并退出群聊吗？", new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View v) {
                // The progress dialog stays up until the presenter answers and success or onFaild
                // dismisses it.
                showDialog(null);
                loginPre.quitGroup(groupId);
                DialogUtils.disMissDialog();
            }
        }, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.disMissDialog();
            }
        });
    }

    public void getData() {
        showDialog(null);
        loginPre.getGroupInfo(groupId);
    }

    @Override
    public void del(final int position) {
        DialogUtils.showDialog2(this, "确定", "取消", "您确定要删除该成员吗？", new DialogUtils.MyDialogOkOnclickListener() {
            @Override
            public void onClick(View v) {
                showDialog(null);
                // The presenter receives the row's member id, not its position.
                loginPre.delGroupUser(groupId, dataSource1.get(position).getMemberId());
                DialogUtils.disMissDialog();
            }
        }, new DialogUtils.MyDialogCancelOnclickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.disMissDialog();
            }
        });
    }
}
