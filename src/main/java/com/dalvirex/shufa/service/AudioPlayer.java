/*
 * Singleton that owns one MediaPlayer and a queue kept in two places, musicList in memory and the
 * MusicDao table, plus an index of the current entry saved in Preferences. Every track change goes
 * through play, which resets the player and prepares it asynchronously; onPreparedImpl then starts
 * playback, completion calls next, and errors reset to idle. A private state field (idle,
 * preparing, playing, paused) decides which transitions are allowed. A Handler on the main looper
 * reposts a progress runnable every 300 ms while playing. init must run before the stored queue is
 * used.
 */
package com.dalvirex.shufa.service;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import com.dalvirex.shufa.enums.PlayModeEnum;
import com.dalvirex.shufa.model.Music;
import com.dalvirex.shufa.storage.db.DBManager;
import com.dalvirex.shufa.storage.db.greendao.MusicDao;
import com.dalvirex.shufa.utils.Preferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The app's one audio player. The queue is kept in MusicDao (DBManager) and in memory; one
 * MediaPlayer streams the current track. Listeners are called on the main thread. The database and
 * Preferences must be set up (MyApp.initApplication) before anything is played.
 */
public class AudioPlayer {

    private static final String TAG = "AudioPlayer";
    /**
     * The only values ever assigned to state; they decide what playPause, startPlayer, Pause,
     * stopPlayer and seekTo may do.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PLAYING = 2;
    private static final int STATE_PAUSE = 3;
    private static final long TIME_UPDATE = 300L;

    /**
     * The instance is built the first time get() loads this holder class, and Java class
     * initialisation makes that happen once.
     */
    private static class SingletonHolder {
        private static AudioPlayer instance = new AudioPlayer();
    }

    public static AudioPlayer get() {
        return SingletonHolder.instance;
    }

    private final MediaPlayer mediaPlayer;
    private final Handler handler;
    private final List<Music> musicList = new ArrayList<>();
    private final List<OnPlayerEventListener> listeners = new ArrayList<>();
    private final Random random = new Random();
    private int state = STATE_IDLE;
    private int playPosition;

    private AudioPlayer() {
        // Bound to the main looper whatever thread calls get() first, so progress callbacks always
        // run on the main thread.
        handler = new Handler(Looper.getMainLooper());
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                onPreparedImpl(mp);
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Completion follows the saved play mode through next: SINGLE repeats the track
                // and the default mode steps forward with wraparound.
                next();
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                for (OnPlayerEventListener listener : listeners) {
                    listener.onBufferingUpdate(percent);
                }
            }
        });
        // Handled here so a failed stream stops instead of completing into the next track.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e(TAG, "playback error " + what + "/" + extra);
                stopPlayer();
                return true;
            }
        });
    }

    /**
     * Loads the stored queue and the last play position. The wake lock keeps a stream going with
     * the screen off (needs the WAKE_LOCK permission).
     */
    public void init(Context context) {
        mediaPlayer.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
        musicList.clear();
        musicList.addAll(getMusicDao().loadAll());
        playPosition = Preferences.getPlayPosition();
        // A saved position past the end of a shorter stored queue falls back to 0; for example, a
        // saved 7 with 5 stored tracks becomes 0.
        if (playPosition >= musicList.size()) {
            playPosition = 0;
        }
    }

    public void addOnPlayEventListener(OnPlayerEventListener listener) {
        // A second registration is ignored, so a listener receives each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeOnPlayEventListener(OnPlayerEventListener listener) {
        listeners.remove(listener);
    }

    /**
     * A non-null playlist replaces the queue (in memory and in the database). The track is then
     * looked up in the queue (same list, row and path); if absent it is appended. Then it plays.
     */
    public void addAndPlay(Music music, List<Music> playlist) {
        MusicDao musicDao = getMusicDao();
        // Passing musicList itself skips the rewrite, because clearing it would also empty the
        // list being copied.
        if (playlist != null && playlist != musicList) {
            // The table is emptied first and the new list is inserted in one transaction, so the
            // stored rows follow the new queue.
            musicDao.deleteAll();
            musicList.clear();
            musicList.addAll(playlist);
            musicDao.insertOrReplaceInTx(musicList);
        }
        // indexOf matches the same object, or equal type2, songId and path, so an equal track from
        // another list reuses its slot instead of being added twice.
        int position = indexOf(music);
        if (position < 0) {
            // The appended track is stored as well, keeping the table and musicList the same
            // length.
            musicDao.insertOrReplace(music);
            musicList.add(music);
            position = musicList.size() - 1;
        }
        play(position);
    }

    /**
     * Plays the queue entry at position; below 0 wraps to the last, past the end wraps to the first.
     */
    public void play(int position) {
        if (musicList.isEmpty()) {
            return;
        }
        // Wrapping lets next and prev pass position ±1 freely: with 4 entries, play(-1) plays
        // index 3 and play(4) plays index 0.
        if (position < 0) {
            position = musicList.size() - 1;
        } else if (position >= musicList.size()) {
            position = 0;
        }
        playPosition = position;
        // Saved before preparing, so the stored position moves even if this track then fails to
        // load.
        Preferences.savePlayPosition(position);
        Music music = musicList.get(position);
        // Stops progress updates for the previous track while the new one prepares.
        handler.removeCallbacks(mPublishRunnable);
        try {
            // reset returns MediaPlayer to its idle state, which is required before setDataSource
            // can be called again.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(music.getPath());
            mediaPlayer.prepareAsync();
            state = STATE_PREPARING;
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + music.getPath(), e);
            state = STATE_IDLE;
        }
        for (OnPlayerEventListener listener : listeners) {
            listener.onChange(music);
        }
    }

    private void onPreparedImpl(MediaPlayer mp) {
        // A prepare that completes after the state left preparing, for example after playPause
        // stopped it, is ignored.
        if (!isPreparing()) {
            return;
        }
        Music music = getPlayMusic();
        // Tracks built without a length (the list screens) get it from the stream.
        boolean learnedDuration = false;
        if (music != null && music.getDuration() <= 0 && mp.getDuration() > 0) {
            music.setDuration(mp.getDuration());
            // Only entries with a database id are updated; an entry without one keeps its learned
            // length in memory only.
            if (music.getId() != null) {
                getMusicDao().update(music);
            }
            learnedDuration = true;
        }
        // Playback starts before the second onChange, so listeners see the new length with the
        // track already playing.
        startPlayer();
        if (learnedDuration) {
            for (OnPlayerEventListener listener : listeners) {
                listener.onChange(music);
            }
        }
    }

    /**
     * Preparing: stops. Playing: pauses. Paused: resumes. Otherwise plays the current entry again.
     */
    public void playPause() {
        if (isPreparing()) {
            stopPlayer();
        } else if (isPlaying()) {
            Pause();
        } else if (isPausing()) {
            startPlayer();
        } else {
            // From idle (never started, stopped or failed), the current entry is prepared again
            // from the beginning.
            play(getPlayPosition());
        }
    }

    private void startPlayer() {
        // MediaPlayer.start is valid only after prepare or pause; in any other state this returns
        // without touching the player.
        if (!isPreparing() && !isPausing()) {
            return;
        }
        mediaPlayer.start();
        state = STATE_PLAYING;
        // Starts the progress loop, which reposts itself only while the state stays playing.
        handler.post(mPublishRunnable);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerStart();
        }
    }

    /**
     * Pauses if playing; does nothing otherwise.
     */
    public void Pause() {
        if (!isPlaying()) {
            return;
        }
        mediaPlayer.pause();
        state = STATE_PAUSE;
        handler.removeCallbacks(mPublishRunnable);
        for (OnPlayerEventListener listener : listeners) {
            listener.onPlayerPause();
        }
    }

    private void stopPlayer() {
        if (state == STATE_IDLE) {
            return;
        }
        handler.removeCallbacks(mPublishRunnable);
        // reset drops the prepared source, so the next playPause goes through play and starts the
        // track over.
        mediaPlayer.reset();
        state = STATE_IDLE;
        for (OnPlayerEventListener listener : listeners) {
            // Stopping is reported as onPlayerPause; listeners have no separate stop event.
            listener.onPlayerPause();
        }
    }

    public void next() {
        if (musicList.isEmpty()) {
            return;
        }
        int mode = Preferences.getPlayMode();
        // Shuffle can pick the current index again, and with one entry it always does.
        if (mode == PlayModeEnum.SHUFFLE.value()) {
            play(random.nextInt(musicList.size()));
        } else if (mode == PlayModeEnum.SINGLE.value()) {
            play(getPlayPosition());
        } else {
            // The default mode relies on play wrapping an index past the end back to 0.
            play(getPlayPosition() + 1);
        }
    }

    public void prev() {
        if (musicList.isEmpty()) {
            return;
        }
        int mode = Preferences.getPlayMode();
        if (mode == PlayModeEnum.SHUFFLE.value()) {
            play(random.nextInt(musicList.size()));
        } else if (mode == PlayModeEnum.SINGLE.value()) {
            play(getPlayPosition());
        } else {
            play(getPlayPosition() - 1);
        }
    }

    /**
     * Only while playing or paused; listeners get the new position through onPublish.
     */
    public void seekTo(int msec) {
        if (isPlaying() || isPausing()) {
            // onPublish gets the requested msec right away, not the position MediaPlayer actually
            // settles on.
            mediaPlayer.seekTo(msec);
            for (OnPlayerEventListener listener : listeners) {
                listener.onPublish(msec);
            }
        }
    }

    public void savePlayMode(int mode) {
        Preferences.savePlayMode(mode);
    }

    private final Runnable mPublishRunnable = new Runnable() {
        @Override
        public void run() {
            // Once not playing, the runnable simply does not repost, which ends the loop.
            if (isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                for (OnPlayerEventListener listener : listeners) {
                    listener.onPublish(position);
                }
                handler.postDelayed(this, TIME_UPDATE);
            }
        }
    };

    /**
     * The current queue entry, or null while the queue is empty.
     */
    public Music getPlayMusic() {
        if (musicList.isEmpty()) {
            return null;
        }
        // getPlayPosition clamps the index, so this get stays in range once the empty case is
        // excluded.
        return musicList.get(getPlayPosition());
    }

    public List<Music> getMusicList() {
        // The live list is returned; changes made through it alter the queue without touching the
        // database.
        return musicList;
    }

    public int getPlayPosition() {
        // Resets an out-of-range index, for example after the queue shrank, to 0; with an empty
        // queue this also returns 0, so callers check emptiness before indexing.
        if (playPosition < 0 || playPosition >= musicList.size()) {
            playPosition = 0;
        }
        return playPosition;
    }

    /**
     * Playback position in ms; 0 unless playing or paused.
     */
    public long getAudioPosition() {
        if (isPlaying() || isPausing()) {
            return mediaPlayer.getCurrentPosition();
        }
        return 0;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean isPausing() {
        return state == STATE_PAUSE;
    }

    public boolean isPreparing() {
        return state == STATE_PREPARING;
    }

    private int indexOf(Music music) {
        for (int i = 0; i < musicList.size(); i++) {
            Music item = musicList.get(i);
            // TextUtils.equals treats two null paths as equal, so entries without a path match on
            // type2 and songId alone.
            if (item == music || (item.getType2() == music.getType2()
                    && item.getSongId() == music.getSongId()
                    && TextUtils.equals(item.getPath(), music.getPath()))) {
                return i;
            }
        }
        return -1;
    }

    private MusicDao getMusicDao() {
        // Fetched on every call, so DBManager must be ready before any queue change.
        return DBManager.get().getMusicDao();
    }
}
