/*
 * Turns a millisecond duration into text by putting two-digit minute and second counts into a
 * pattern the caller supplies; every occurrence of each placeholder is replaced.
 */
package com.dalvirex.shufa.utils;

import java.util.Locale;

public class SystemUtils {

    /**
     * Formats a duration in milliseconds. "mm" becomes the whole minutes and "ss" the remaining
     * seconds, both two digits: formatTime("mm:ss", 83000) gives "01:23". Minutes do not wrap at
     * an hour (61 minutes gives "61:00").
     */
    public static String formatTime(String pattern, long milli) {
        long minutes = milli / 60000;
        // Seconds come from whole seconds modulo 60, so 83999 ms still gives 23; the leftover
        // milliseconds are dropped.
        long seconds = (milli / 1000) % 60;
        return pattern.replace("mm", String.format(Locale.US, "%02d", minutes))
                .replace("ss", String.format(Locale.US, "%02d", seconds));
    }
}
