/*
 * Callback contract for AudioPlayer. Implementations register through addOnPlayEventListener and
 * are called in registration order.
 */
package com.dalvirex.shufa.service;

import com.dalvirex.shufa.model.Music;

/**
 * AudioPlayer events, delivered on the main thread.
 */
public interface OnPlayerEventListener {

    /**
     * A new track was picked (it may still be preparing), or the current one learned its length.
     */
    void onChange(Music music);

    void onPlayerStart();

    /**
     * Also sent when playback is stopped, by an error or by playPause while preparing.
     */
    void onPlayerPause();

    /**
     * Playback position in ms, about every 300 ms while playing and after a seek.
     */
    void onPublish(int progress);

    /**
     * Percent of the stream buffered so far.
     */
    void onBufferingUpdate(int percent);
}
