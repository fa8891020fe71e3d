/*
 * String keys for saved list positions, offsets and a pager index, kept together so the code that
 * writes them and the code that reads them match.
 */
package com.dalvirex.shufa.constants;

public interface Keys {
    String PLAYLIST_POSITION = "playlist_position";
    String PLAYLIST_OFFSET = "playlist_offset";

    String LOCAL_MUSIC_POSITION = "local_music_position";
    String LOCAL_MUSIC_OFFSET = "local_music_offset";

    String VIEW_PAGER_INDEX = "view_pager_index";
}
