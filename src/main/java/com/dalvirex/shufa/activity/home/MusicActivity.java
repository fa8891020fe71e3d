/*
 * Shows a free-course page with three collapsible lists filled from one server reply: audio
 * lessons, live-class replays and video courses. initData registers a ControlPanel for the play
 * bar with the shared AudioPlayer, shows a progress dialog and asks LoginPre for the courses.
 * success with flag 267 hands the reply to login_v3, which refills all three lists. Tapping an
 * audio row builds a Music playlist from every audio row the first time, then plays the tapped one
 * and reveals the play bar, while tapping a replay or video row opens KechengXqHuikanActivity
 * instead; onDestroy unregisters the ControlPanel from the player.
 */
package com.dalvirex.shufa.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.OnClick;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.baseproject.utils.UIUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.adapter.Mianfei2Adapter;
import com.dalvirex.shufa.adapter.MianfeiAdapter;
import com.dalvirex.shufa.base.MusicBase3Activity;
import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.MianfeiBean;
import com.dalvirex.shufa.executor.ControlPanel;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.pre.LoginPre;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.utils.BroadCastUtils;
import com.dalvirex.shufa.utils.ToastUtils;
import com.dalvirex.shufa.utils.binding.BindMusic;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("WrongConstant")
public class MusicActivity extends MusicBase3Activity implements View.OnClickListener {

    @BindMusic(R.id.listView)
    ListView listView;
    @BindMusic(R.id.listView2)
    ListView listView2;
    @BindMusic(R.id.listView3)
    ListView listView3;
    @BindMusic(R.id.img)
    ImageView img;
    @BindMusic(R.id.number)
    TextView number;
    @BindMusic(R.id.jiantou)
    ImageView jiantou;
    @BindMusic(R.id.jiantou2)
    ImageView jiantou2;
    @BindMusic(R.id.jiantou3)
    ImageView jiantou3;
    MianfeiAdapter adapter;
    Mianfei2Adapter adapter2;
    Mianfei2Adapter adapter3;
    /**
     * Backing lists for the three adapters; login_v3 clears and refills them in place, so each
     * adapter keeps working on the same list object.
     */
    List<FreeCourseListBean> dataSouce = new ArrayList<>();
    List<FreeCourseListBean> dataSouce2 = new ArrayList<>();
    List<FreeCourseListBean> dataSouce3 = new ArrayList<>();


    /**
     * Only hides the play bar; AudioPlayer is not touched, so playback is not stopped here.
     */
    @OnClick(R.id.guanbiImg)
    public void guanbi_v() {
        flPlayBar.setVisibility(View.GONE);
    }
    @BindMusic(R.id.fl_play_bar)
    LinearLayout flPlayBar;

    private ControlPanel controlPanel;
    LoginPre loginPre;

    /**
     * flPlayBar and the list views are used directly here, so they must already be bound when
     * initData runs. The dialog shown before experienceCourse is closed again in success or
     * onFaild.
     */
    @Override
    public void initData() {
        flPlayBar.setOnClickListener(this);
        controlPanel = new ControlPanel(flPlayBar);
        AudioPlayer.get().addOnPlayEventListener(controlPanel);
        parseIntent();
        jiaodian_v(findViewById(R.id.img));
        zhuangtai_v();
        setBack();
        loginPre = new LoginPre(this);
        showDialog(null);
        loginPre.experienceCourse();
        adapter = new MianfeiAdapter(dataSouce);
        listView.setAdapter(adapter);
        listView.setDivider(null);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                flPlayBar.setVisibility(View.VISIBLE);
                // The bar is shown and play is called before the selection check, so tapping the
                // row that is already selected still calls play again.
                play(dataSouce.get(i), i);
                if (adapter.getSelection() == i) {
                    return;
                } else {
                    adapter.setSelection(i);
                }

            }
        });
        adapter2 = new Mianfei2Adapter(dataSouce2);
        listView2.setAdapter(adapter2);
        listView2.setDivider(null);
        listView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(MusicActivity.this, KechengXqHuikanActivity.class);
                Bundle bundle = new Bundle();
                // Replay and video rows open the same detail screen and differ only in the title
                // and type extras ("2" for replays, "3" for videos), all wrapped in a Bundle under
                // the "data" key.
                bundle.putString("id2", dataSouce2.get(i).getId());
                bundle.putString("isStudy", "1");
                bundle.putString("title", "直播课回顾");
                bundle.putString("type", "2");
                it.putExtra("data", bundle);
                MusicActivity.this.startActivity(it);
            }
        });
        adapter3 = new Mianfei2Adapter(dataSouce3);
        listView3.setAdapter(adapter3);
        listView3.setDivider(null);
        listView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent(MusicActivity.this, KechengXqHuikanActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id2", dataSouce3.get(i).getId());
                bundle.putString("isStudy", "1");
                bundle.putString("title", "视频课程");
                bundle.putString("type", "3");
                it.putExtra("data", bundle);
                MusicActivity.this.startActivity(it);
            }
        });
    }

    private void parseIntent() {
        // A launch carrying this extra goes straight to SuiXinTingActivity; the intent is then
        // replaced with an empty one so a later parseIntent call on this activity finds no extra
        // and does not open it again.
        if (getIntent().hasExtra("me.wcy.music.notification")) {
            showPlayingFragment();
            setIntent(new Intent());
        }
    }

    int musicListsize;
    /**
     * Playlist handed to AudioPlayer; it is filled once, on the first audio tap, and is not
     * rebuilt when login_v3 reloads dataSouce.
     */
    List<Music> musicList = new ArrayList<>();

    /**
     * An empty musicList means no playlist has been built yet, so it is filled from dataSouce
     * first; otherwise the tapped row is played against the existing list.
     */
    private void play(FreeCourseListBean mianfeiBean, int position) {
        if (musicList.size() == 0) {
            musicList.clear();
            setMusicList(mianfeiBean, position);
        } else {
            play2(mianfeiBean, position);
        }

    }

    /**
     * Builds a fresh Music for the tapped row and passes it with the whole playlist to
     * AudioPlayer.addAndPlay. Its songId is the row position and type2 is 2, the same values
     * login_v3 later compares to tell that an audio row from this screen is playing.
     */
    private void play2(FreeCourseListBean mianfeiBean, int position) {
        Music music = new Music();
        music.setType2(2);
        music.setType(1);
        music.setTitle(mianfeiBean.getName());
        // Long.parseLong("" + position) yields the position as a long; for example, row 3 gives
        // songId 3.
        music.setSongId(Long.parseLong("" + position));
        music.setArtist(mianfeiBean.getCourseName());
        music.setCoverPath(mianfeiBean.getImage());
        music.setPath(mianfeiBean.getPath());
        AudioPlayer.get().addAndPlay(music, musicList);
        ToastUtils.show("已添加到播放列表");
        BroadCastUtils.loginChange(this);
    }

    /**
     * Each call appends one Music built from the row at index musicList.size() and recurses until
     * the list is as long as dataSouce, then plays the tapped row. For three rows and a tap on row
     * 1, the calls add rows 0, 1 and 2, and the fourth call runs play2 with row 1; the recursion
     * depth grows with the row count.
     */
    private void setMusicList(FreeCourseListBean mianfeiBean, int position) {
        musicListsize = musicList.size();
        if (musicListsize < dataSouce.size()) {
            Music music = new Music();
            music.setType2(2);
            music.setType(1);
            music.setTitle(dataSouce.get(musicListsize).getName());
            music.setSongId(Long.parseLong("" + musicListsize));
            music.setArtist(dataSouce.get(musicListsize).getCourseName());
            music.setCoverPath(dataSouce.get(musicListsize).getImage());
            music.setPath(dataSouce.get(musicListsize).getPath());
            musicList.add(music);
            setMusicList(mianfeiBean, position);
        } else {
            play2(mianfeiBean, position);
        }
    }

    @Override
    public int setLayoutId() {
        return R.layout.activity_mianfei;
    }

    /**
     * Each header toggles only its own list between shown and hidden, records the new state in its
     * isKai flag and mirrors it on its arrow's selected state.
     */
    @OnClick({R.id.linear1, R.id.linear2, R.id.linear3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear1:
                if (isKai) {
                    listView.setVisibility(View.GONE);
                    isKai = false;
                    jiantou.setSelected(false);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    isKai = true;
                    jiantou.setSelected(true);
                }
                break;
            case R.id.linear2:
                if (isKai2) {
                    listView2.setVisibility(View.GONE);
                    isKai2 = false;
                    jiantou2.setSelected(false);
                } else {
                    listView2.setVisibility(View.VISIBLE);
                    isKai2 = true;
                    jiantou2.setSelected(true);
                }
                break;
            case R.id.linear3:
                if (isKai3) {
                    listView3.setVisibility(View.GONE);
                    isKai3 = false;
                    jiantou3.setSelected(false);
                } else {
                    listView3.setVisibility(View.VISIBLE);
                    isKai3 = true;
                    jiantou3.setSelected(true);
                }
                break;
        }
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
     * Opens SuiXinTingActivity; both a play bar tap and parseIntent lead here.
     */
    private void showPlayingFragment() {
        gotoActivity(SuiXinTingActivity.class, null);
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
     * Only flag 267 is handled, and it passes the reply to login_v3; any flag still closes the
     * progress dialog first.
     */
    @Override
    public void success(Object data, int flag) {
        super.success(data, flag);
        dismissDialog();
        switch (flag) {
            case 267:
                login_v3(data);
                break;
        }
    }

    private void login_v3(Object data) {
        // The cast assumes flag 267 always delivers a MianfeiBean.
        MianfeiBean mianfeiBean = (MianfeiBean) data;
        if (mianfeiBean.isSuccess()) {
            ImagLoaderUtils.showImage(mianfeiBean.getResult().getImgPath(), img);
            dataSouce.clear();
            dataSouce.addAll(mianfeiBean.getResult().getAudioList());
            // Decides whether to show the play bar: it becomes visible when the player's current
            // Music has type2 2, a songId equal to a row index and the same path as that row,
            // matching what play2 sets. For example, with songId 2 and row 2's path playing, the
            // scan passes rows 0 and 1 and shows the bar at row 2. The else branch ends the scan
            // early once the bar is already visible, such as after an earlier tap.
            for (int i = 0; i < dataSouce.size(); i++) {
                if (null != AudioPlayer.get().getPlayMusic() && AudioPlayer.get().getPlayMusic().getType2() == 2 && AudioPlayer.get().getPlayMusic().getSongId() == i && AudioPlayer.get().getPlayMusic().getPath().equals(dataSouce.get(i).getPath())) {
                    flPlayBar.setVisibility(View.VISIBLE);
                    break;
                } else if (flPlayBar.getVisibility() == View.VISIBLE) {
                    break;
                }
            }
            // With the bar visible, the highlighted row follows AudioPlayer's play position;
            // otherwise the adapter is just refreshed for the new data.
            if (flPlayBar.getVisibility() == View.VISIBLE) {
                adapter.setSelection(AudioPlayer.get().getPlayPosition());
            } else {
                adapter.notifyDataSetChanged();
            }
            // The replay and video lists are refreshed on every successful reply, whatever the
            // audio scan found.
            dataSouce2.clear();
            dataSouce2.addAll(mianfeiBean.getResult().getLiveList());
            adapter2.notifyDataSetChanged();
            dataSouce3.clear();
            dataSouce3.addAll(mianfeiBean.getResult().getVideoList());
            adapter3.notifyDataSetChanged();
        } else {
            // A failed reply only shows the server message as a toast, and all three lists keep
            // their old contents.
            UIUtils.showToastSafe(mianfeiBean.getMsg());
        }
    }

    /**
     * All three sections start marked open, so the first tap on each header hides its list.
     */
    boolean isKai = true;
    boolean isKai2 = true;
    boolean isKai3 = true;

    /**
     * Closes the dialog opened in initData and leaves the lists unchanged.
     */
    @Override
    public void onFaild(final int flag, boolean b, Throwable t) {
        super.onFaild(flag, b, t);
        dismissDialog();
    }
}
