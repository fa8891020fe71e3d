/*
 * Lists the tracks queued in the shared AudioPlayer and lets the user jump to one of them.
 * initData registers a ControlPanel for the play bar with the player, builds the adapter and loads
 * the list, and pull-to-refresh reloads it the same way. getDataList copies
 * AudioPlayer.getMusicList() into musicList and also sends a LoginPre request, whose reply in
 * success only closes the dialog and ends the refresh. Tapping the play bar finishes this screen
 * rather than opening another.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.SuiXinTingAdapter2;
import com.dalvirex.shufa.base.MusicBase2Activity;
import com.dalvirex.shufa.executor.ControlPanel;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.myview.MyListView;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.BroadCastUtils;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.utils.binding.BindMusic;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class PlayListActivity extends MusicBase2Activity implements View.OnClickListener {
    @BindMusic(R.id.pullto)
    PullToRefreshScrollView scrollView;
    private int page = 1;
    @Bind(R.id.mianfeiView)
    MyListView mianfeiView;
    /**
     * Copy of the player's queue; it is handed to the adapter once, so it is cleared and refilled
     * rather than reassigned.
     */
    List<Music> musicList = new ArrayList<>();
    SuiXinTingAdapter2 tjAdapter2;
    @OnClick(R.id.guanbiImg)
    public void guanbi_v() {
        flPlayBar.setVisibility(View.GONE);
    }
    @BindMusic(R.id.fl_play_bar)
    private LinearLayout flPlayBar;

    private ControlPanel controlPanel;
    LoginPre loginPre;

    @Override
    public void initData() {
        flPlayBar.setOnClickListener(this);
        controlPanel = new ControlPanel(flPlayBar);
        AudioPlayer.get().addOnPlayEventListener(controlPanel);
        parseIntent();
        zhuangtai_v();
        setBack();
        loginPre = new LoginPre(this);
        tjAdapter2 = new SuiXinTingAdapter2(this, musicList);
        mianfeiView.setAdapter(tjAdapter2);
        mianfeiView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                flPlayBar.setVisibility(View.VISIBLE);
                // The track comes from the player's own queue, so null is passed as the second
                // argument, where MusicActivity passes its whole playlist.
                AudioPlayer.get().addAndPlay(musicList.get(position), null);
                ToastUtils.show("已添加到播放列表");
                BroadCastUtils.loginChange(PlayListActivity.this);
                // The highlight moves only when a different row is tapped.
                if (tjAdapter2.getSelection() == position) {

                } else {
                    tjAdapter2.setSelection(position);
                }
            }
        });
        // The highlight starts on the player's current position, set before the list is loaded
        // below.
        tjAdapter2.setSelection(AudioPlayer.get().getPlayPosition());
        // A pull resets page to 1 and reloads the list; success or onFaild then calls
        // onRefreshComplete to end the pull indicator.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<MyScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<MyScrollView> refreshView) {
                page = 1;
                getDataList();
            }
        });
        page = 1;
        getDataList();
    }

    private void getDataList() {
        showDialog(null);
        loginPre.nkWalkmanList();
        // Copying the queue does not depend on the LoginPre reply, so the rows come straight from
        // the player.
        musicList.clear();
        musicList.addAll(AudioPlayer.get().getMusicList());
        tjAdapter2.notifyDataSetChanged();
    }

    private void parseIntent() {
        if (getIntent().hasExtra("me.wcy.music.notification")) {
            showPlayingFragment();
            setIntent(new Intent());
        }
    }


    @Override
    public int setLayoutId() {
        return R.layout.activity_playlist;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_play_bar:
                showPlayingFragment();
                break;
        }
    }

    /**
     * Finishing closes this screen, so a tap on the play bar acts like back here.
     */
    private void showPlayingFragment() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        AudioPlayer.get().removeOnPlayEventListener(controlPanel);
        super.onDestroy();
    }

    /**
     * Every reply, whatever its flag, only closes the dialog opened in getDataList and stops the
     * pull-to-refresh indicator.
     */
    @Override
    public void success(Object data, int flag) {
        super.success(data, flag);
        dismissDialog();
        scrollView.onRefreshComplete();
    }

    /**
     * A failure runs the same cleanup, so the dialog and the refresh indicator are also cleared
     * when the request fails.
     */
    @Override
    public void onFaild(final int flag, boolean b, Throwable t) {
        super.onFaild(flag, b, t);
        dismissDialog();
        scrollView.onRefreshComplete();
    }
}
