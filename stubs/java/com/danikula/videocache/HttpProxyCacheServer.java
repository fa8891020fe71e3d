// Stands in for AndroidVideoCache 2.x's com.danikula.videocache.HttpProxyCacheServer: no local caching proxy here, so a video url is played from its origin.
package com.danikula.videocache;

import android.content.Context;

import com.danikula.videocache.file.FileNameGenerator;

public class HttpProxyCacheServer {
    private final long maxCacheSize;
    private final FileNameGenerator fileNameGenerator;

    private HttpProxyCacheServer(Builder builder) {
        maxCacheSize = builder.maxCacheSize;
        fileNameGenerator = builder.fileNameGenerator;
    }

    /** The url to hand to the player: the original url, as nothing is cached. */
    public String getProxyUrl(String url) {
        return url;
    }

    public static final class Builder {
        private long maxCacheSize = 512L * 1024 * 1024;
        private FileNameGenerator fileNameGenerator;

        /**
         * The context is ignored in this stub, while the library's Builder uses it to pick the
         * default cache directory.
         */
        public Builder(Context context) {
        }

        public Builder maxCacheSize(long maxSize) {
            maxCacheSize = maxSize;
            return this;
        }

        public Builder fileNameGenerator(FileNameGenerator generator) {
            fileNameGenerator = generator;
            return this;
        }

        public HttpProxyCacheServer build() {
            return new HttpProxyCacheServer(this);
        }
    }
}
