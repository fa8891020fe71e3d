/*
 * Builds a Music entry from a course bean and measures its length by preparing a throwaway
 * MediaPlayer on the bean's path. It then reports through checkCounter inherited from PlayMusic.
 * The class stays abstract, so subclasses supply the remaining callbacks.
 */
package com.dalvirex.shufa.executor;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.model.Music;

import java.io.IOException;

public abstract class PlayOnlineMusic extends PlayMusic {

    private FreeCourseListBean bean;

    public PlayOnlineMusic(Context context, FreeCourseListBean bean) {
        super(context, 3);
        this.bean = bean;
    }

    @Override
    protected void getPlayInfo() {
        mCounter++;
        mCounter++;
        music = new Music();
        music.setType(1);
        music.setTitle(bean.getName());
        music.setArtist(bean.getCourseName());
        music.setCoverPath(bean.getImage());
        music.setPath(bean.getPath());
        MediaPlayer mediaPlayer = new MediaPlayer();
        int duration = 0;
        // prepare() is synchronous and blocks while the remote source loads. If it throws
        // IOException, duration stays 0 and the music is still reported.
        try {
            mediaPlayer.setDataSource(bean.getPath());
            mediaPlayer.prepare();
            duration = mediaPlayer.getDuration();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Release sits in finally, so the probe player is freed whether or not preparing
            // succeeded.
            mediaPlayer.release();
        }
        music.setDuration(duration);
        checkCounter();
    }
}
