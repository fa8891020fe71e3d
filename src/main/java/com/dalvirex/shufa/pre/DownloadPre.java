/*
 * Starts file downloads through the inherited download method, reusing the one progress callback
 * given at construction for every downloadfile call, which passes the URL and target path.
 */
package com.dalvirex.shufa.pre;

import com.dalvirex.baseproject.net.GNetWorkUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DownloadPre extends GNetWorkUtils {
    Callback.ProgressCallback<String> downloaderCallback;

    public DownloadPre(Callback.ProgressCallback<String> downloaderCallback) {
        this.downloaderCallback=downloaderCallback;
    }

    public void downloadfile(String url,String path) {
        RequestParams requestParams=new RequestParams(url);
        download(path,requestParams,downloaderCallback);
    }
}
