// Stands in for the Baidu map SDK's internal IoUtils (used by the shipped AssetConfig): quiet close.
package com.baidu.platform.comapi.config;

import java.io.Closeable;
import java.io.IOException;

final class IoUtils {
    private IoUtils() {
    }

    static void close(Closeable c) {
        if (c == null) return;
        try {
            c.close();
        } catch (IOException ignored) {
        }
    }
}
