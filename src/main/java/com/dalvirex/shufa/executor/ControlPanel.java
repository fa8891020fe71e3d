/*
 * Binds a play bar to the AudioPlayer returned by AudioPlayer.get(). The constructor finds or
 * creates the bar views, routes the play and next buttons to playPause() and next(), and fills the
 * bar once from the current track. After that the bar is updated only through the listener
 * callbacks: onChange redraws for a new track, onPlayerStart and onPlayerPause switch the button,
 * and onPublish and onBufferingUpdate move the two progress layers. These callbacks touch views
 * directly, so they must arrive on the UI thread.
 */
package com.dalvirex.shufa.executor;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;
import com.dalvirex.shufa.R;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.service.AudioPlayer;
import com.dalvirex.shufa.service.OnPlayerEventListener;

/**
 * Drives a screen's play bar (fl_play_bar): cover, title, artist, play/pause, next and a progress
 * line, kept in step with AudioPlayer. When the bar has no such views yet, include_play_bar is
 * inflated into it as the first child. Clicks on the bar itself stay with the screen.
 */
public class ControlPanel implements View.OnClickListener, OnPlayerEventListener {

    private ImageView ivPlayBarCover;
    private TextView tvPlayBarTitle;
    private TextView tvPlayBarArtist;
    private ImageView ivPlayBarPlay;
    private ImageView ivPlayBarNext;
    private ProgressBar mProgressBar;

    /**
     * Inflates the bar only when play_bar_title is missing, so a root whose layout already has the
     * bar is used as is. In a horizontal root the new bar gets width 0 and weight 1, so it takes
     * the space its siblings leave; in a vertical root it spans the full width. Index 0 puts it
     * before any existing children.
     */
    public ControlPanel(LinearLayout playBarRoot) {
        if (playBarRoot.findViewById(R.id.play_bar_title) == null) {
            View bar = LayoutInflater.from(playBarRoot.getContext())
                    .inflate(R.layout.include_play_bar, playBarRoot, false);
            LinearLayout.LayoutParams params = playBarRoot.getOrientation() == LinearLayout.HORIZONTAL
                    ? new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                    : new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            playBarRoot.addView(bar, 0, params);
        }
        // Looked up through the root, so the same lookups work for a bar from the layout and for
        // one just inflated.
        ivPlayBarCover = (ImageView) playBarRoot.findViewById(R.id.play_bar_cover);
        tvPlayBarTitle = (TextView) playBarRoot.findViewById(R.id.play_bar_title);
        tvPlayBarArtist = (TextView) playBarRoot.findViewById(R.id.play_bar_artist);
        ivPlayBarPlay = (ImageView) playBarRoot.findViewById(R.id.play_bar_play);
        ivPlayBarNext = (ImageView) playBarRoot.findViewById(R.id.play_bar_next);
        mProgressBar = (ProgressBar) playBarRoot.findViewById(R.id.play_bar_progress);

        ivPlayBarPlay.setOnClickListener(this);
        ivPlayBarNext.setOnClickListener(this);
        onChange(AudioPlayer.get().getPlayMusic());
    }

    @Override
    public void onClick(View v) {
        if (v == ivPlayBarPlay) {
            AudioPlayer.get().playPause();
        } else if (v == ivPlayBarNext) {
            AudioPlayer.get().next();
        }
    }

    @Override
    public void onChange(Music music) {
        if (music == null) {
            return;
        }
        ImagLoaderUtils.showImage(music.getCoverPath(), ivPlayBarCover);
        tvPlayBarTitle.setText(music.getTitle());
        tvPlayBarArtist.setText(music.getArtist());
        // Preparing counts as playing, so the pause icon already shows while the track loads.
        setPlaying(AudioPlayer.get().isPlaying() || AudioPlayer.get().isPreparing());
        mProgressBar.setMax((int) music.getDuration());
        mProgressBar.setProgress((int) AudioPlayer.get().getAudioPosition());
        mProgressBar.setSecondaryProgress(0);
    }

    @Override
    public void onPlayerStart() {
        setPlaying(true);
    }

    @Override
    public void onPlayerPause() {
        setPlaying(false);
    }

    @Override
    public void onPublish(int progress) {
        mProgressBar.setProgress(progress);
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // Converts percent to the progress range: with max 200000 and percent 25, the secondary
        // progress is set to 50000.
        mProgressBar.setSecondaryProgress(mProgressBar.getMax() * percent / 100);
    }

    private void setPlaying(boolean playing) {
        ivPlayBarPlay.setSelected(playing);
        ivPlayBarPlay.setImageResource(playing ? android.R.drawable.ic_media_pause
                : android.R.drawable.ic_media_play);
    }
}
