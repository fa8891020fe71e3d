// Stands in for AndroidVideoCache 2.x's com.danikula.videocache.file.FileNameGenerator (cache file name for a url).
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
