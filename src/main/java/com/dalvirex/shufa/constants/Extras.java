/*
 * Shared string keys grouped as extras, so senders and readers use identical text.
 */
package com.dalvirex.shufa.constants;

public interface Extras {
    String EXTRA_NOTIFICATION = "me.wcy.music.notification";
    String MUSIC = "music";
    String TING_UID = "ting_uid";
    String MUSIC_LIST_TYPE = "music_list_type";
}
