/*
 * Shows a list of audio items fetched through LoginPre, plus a play bar that opens
 * SuiXinTingActivity when tapped. Each load (setup, every onResume and every pull-to-refresh)
 * shows a dialog and calls nkWalkmanList. The reply arrives in success or onFaild, and both close
 * the dialog and end the refresh. Code 344 rebuilds the single list entry and decides whether to
 * reveal the play bar. When the adapter calls play through PlaylistCallBack, the chosen group's
 * songs become a Music queue handed to AudioPlayer, and ControlPanel stays registered with
 * AudioPlayer from initData until onDestroy.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.OnClick;

import com.handmark.pulltorefresh.library.MyScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.activity.callback.PlaylistCallBack;
import com.dalvirex.shufa.adapter.PlayListAdapter2;
import com.dalvirex.shufa.base.MusicBase2Activity;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.NkWalkmanListBean;
import com.dalvirex.shufa.executor.ControlPanel;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.BroadCastUtils;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.utils.binding.BindMusic;

import java.util.ArrayList;
import java.util.List;

/**
 * 播放列表
 */
@SuppressLint("WrongConstant")
public class PlayListActivity2 extends MusicBase2Activity implements PlaylistCallBack {
    private PlayListAdapter2 tjAdapter;

    @BindMusic(R.id.tuijianView)
    RecyclerView tjListview;
    @BindMusic(R.id.fl_play_bar)
    private LinearLayout flPlayBar;
    private ControlPanel controlPanel;
    @BindMusic(R.id.pullto)
    PullToRefreshScrollView scrollView;
    /**
     * Shared with tjAdapter; after a successful load it holds exactly one ResultBean.
     */
    private List<NkWalkmanListBean.ResultBean> list = new ArrayList<>();
    private int page = 1;
    LoginPre loginPre;

    @Override
    public void initData() {
        // Keep this registration paired with the removal in onDestroy, so AudioPlayer stops
        // notifying the panel once the screen is gone.
        controlPanel = new ControlPanel(flPlayBar);
        AudioPlayer.get().addOnPlayEventListener(controlPanel);
        parseIntent();


        zhuangtai_v();
        setBack();

        loginPre = new LoginPre(this);

        // The activity is passed both as context and as the PlaylistCallBack, which is how the
        // adapter reaches play().
        tjAdapter = new PlayListAdapter2(PlayListActivity2.this, this, list);
        tjListview.setLayoutManager(new LinearLayoutManager(this));
        tjListview.setAdapter(tjAdapter);
        // Disabling nested scrolling lets the enclosing PullToRefreshScrollView drive scrolling of
        // the list.
        tjListview.setNestedScrollingEnabled(false);
        tjAdapter.notifyDataSetChanged();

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

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every return to the foreground, which reruns the play bar check in login_v
        // against whatever is playing now.
        page = 1;
        getDataList();
    }

    private void getDataList() {
        // This dialog is closed only by the success or onFaild callbacks.
        showDialog(null);
        loginPre.nkWalkmanList();
    }

    @OnClick(R.id.guanbiImg)
    public void guanbi_v() {
        // Hiding the bar is not permanent: login_v and play2 can show it again.
        flPlayBar.setVisibility(View.GONE);
    }

    @OnClick(R.id.fl_play_bar)
    public void showPlaying() {
        showPlayingFragment();
    }

    private void parseIntent() {
        if (getIntent().hasExtra("me.wcy.music.notification")) {
            showPlayingFragment();
            // Replacing the intent means a later getIntent() no longer carries the extra.
            setIntent(new Intent());
        }
    }


    private void showPlayingFragment() {
        gotoActivity(SuiXinTingActivity.class, null);
    }


    @Override
    public void success(Object datas, int code) {
        super.success(datas, code);
        dismissDialog();
        scrollView.onRefreshComplete();

        // Only code 344 is processed; other codes just close the dialog and the refresh.
        switch (code) {
            case 344:
                login_v(datas);
                break;
        }
    }

    @Override
    public void onFaild(int code, boolean is, Throwable e) {
        // On failure the list keeps its previous contents.
        super.onFaild(code, is, e);
        dismissDialog();
        scrollView.onRefreshComplete();
    }


    private void login_v(Object data) {

        NkWalkmanListBean getZixunBean = (NkWalkmanListBean) data;
        if (getZixunBean.isSuccess()) {
            // Clearing first makes list.get(0) below the fresh result.
            list.clear();
            NkWalkmanListBean.ResultBean pushBean = getZixunBean.getResult();
            pushBean.setResult_tuijian(getZixunBean.getResult().getResult_tuijian());
            pushBean.setResult_zhiding(getZixunBean.getResult().getResult_zhiding());
            pushBean.setTitle("精选推荐");
            list.add(pushBean);

            // A row matches when the playing Music has type2 0, a songId equal to index j within
            // that group's sonList, and a path equal to the videoUrl. For example, songId 2
            // matching song 2 of group 1 reveals the bar and exits both loops. If nothing matches,
            // the bar keeps its current visibility.
            for (int i = 0; i < list.get(0).getResult_zhiding().size(); i++) {
                for (int j = 0; j < list.get(0).getResult_zhiding().get(i).getSonList().size(); j++) {
                    if (AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getType2() == 0 && AudioPlayer.get().getPlayMusic().getSongId() == j && AudioPlayer.get().getPlayMusic().getPath().equals(list.get(0).getResult_zhiding().get(i).getSonList().get(j).getVideoUrl())) {
                        flPlayBar.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                if (flPlayBar.getVisibility() == View.VISIBLE) {
                    break;
                }
            }

            // The same scan for the second group list, using type2 1. If the bar is already
            // visible, the outer check stops after the first group.
            for (int i = 0; i < list.get(0).getResult_tuijian().size(); i++) {
                for (int j = 0; j < list.get(0).getResult_tuijian().get(i).getSonList().size(); j++) {
                    if (AudioPlayer.get().getPlayMusic() != null && AudioPlayer.get().getPlayMusic().getType2() == 1 && AudioPlayer.get().getPlayMusic().getSongId() == j && AudioPlayer.get().getPlayMusic().getPath().equals(list.get(0).getResult_tuijian().get(i).getSonList().get(j).getVideoUrl())) {
                        flPlayBar.setVisibility(View.VISIBLE);
                        break;
                    }
                }
                if (flPlayBar.getVisibility() == View.VISIBLE) {
                    break;
                }
            }

            tjAdapter.notifyDataSetChanged();

        } else {
            // The server's message is shown when the response is not successful.
            UIUtils.showToastSafe(getZixunBean.getMsg());
        }
    }

    /**
     * Storing pos as songId and type as type2 is what lets login_v recognise this track after a
     * reload.
     */
    private void play2(FreeCourseListBean courseList, int pos, int type) {
        Music music = new Music();
        music.setType(1);
        music.setType2(type);
        music.setTitle(courseList.getName());
        music.setSongId(Long.parseLong(pos + ""));
        music.setArtist(courseList.getCourseName());
        music.setCoverPath(courseList.getImage());
        music.setPath(courseList.getPath());
        AudioPlayer.get().addAndPlay(music, musicList);
        ToastUtils.show("已添加到播放列表");
        BroadCastUtils.loginChange(PlayListActivity2.this);
        flPlayBar.setVisibility(View.VISIBLE);
        // Redraws the rows after the new track starts.
        tjAdapter.notifyDataSetChanged();
    }

    private List<Music> musicList = new ArrayList<>();
    private int musicListsize;

    //-------------------------配置播放列表
    private void setMusicList(int type, String image, List<NkWalkmanListBean.ResultBean.ResultZhidingBean.SonListBean> StList, List<NkWalkmanListBean.ResultBean.ResultTuijianBean.SonListBeanX> stList, FreeCourseListBean mData, int songId) {
        // Each call appends the song at index musicList.size() and recurses until that size
        // reaches the list length, then starts playback. With 3 songs, four calls append indexes
        // 0, 1 and 2 and then call play2. An empty list plays at once with an empty queue. Only
        // the list selected by type is read, and recursion depth grows with its length.
        musicListsize = musicList.size();
        if (type == 0) {
            if (musicListsize < StList.size()) {
                Music music = new Music();
                music.setType2(type);
                music.setType(1);
                music.setTitle(StList.get(musicListsize).getName());
                music.setSongId(Long.parseLong(musicListsize + ""));
                music.setArtist("置顶要闻");
                music.setCoverPath(image);
                music.setPath(StList.get(musicListsize).getVideoUrl());
                musicList.add(music);
                setMusicList(type, image, StList, stList, mData, songId);
            } else {
                play2(mData, songId, type);
            }

        } else {

            if (musicListsize < stList.size()) {
                Music music = new Music();
                music.setType2(type);
                music.setType(1);
                music.setTitle(stList.get(musicListsize).getName());
                music.setSongId(Long.parseLong(musicListsize + ""));
                music.setArtist("精选推荐");
                music.setCoverPath(image);
                music.setPath(stList.get(musicListsize).getVideoUrl());
                musicList.add(music);
                setMusicList(type, image, StList, stList, mData, songId);
            } else {
                play2(mData, songId, type);
            }
        }
    }

    @Override
    public void play(FreeCourseListBean mData, int type, String image, List<NkWalkmanListBean.ResultBean.ResultZhidingBean.SonListBean> StList, List<NkWalkmanListBean.ResultBean.ResultTuijianBean.SonListBeanX> stList, int songId) {
        // Clearing restarts the queue at index 0, so each songId equals its queue position.
        musicList.clear();
        setMusicList(type, image, StList, stList, mData, songId);
    }

    @Override
    protected void onDestroy() {
        // The listener is removed before the base class tears down.
        AudioPlayer.get().removeOnPlayEventListener(controlPanel);
        super.onDestroy();
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_playlist2;
    }
}
