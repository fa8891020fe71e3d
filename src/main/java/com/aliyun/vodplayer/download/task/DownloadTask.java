/*
 * Runs the download of one video at one quality and format as a Runnable. Construction builds an
 * Idle media info with a save path and saves it to a MediaInfoStore. run() takes the play-auth or
 * the data-source path; each builds a DownloadFlowFetcher, picks the first listed stream whose
 * vid, quality and format match the request, saves it and hands it to startDownload. startDownload
 * checks for the secret image file when the stream is encrypted, attaches the listeners to a new
 * DownloadEngine and starts it. The engine listeners copy status, progress and m3u8 index into the
 * chosen stream's media info and forward them to infoListener. The volatile running flag, cleared
 * by stop(), makes the later steps give up.
 */
package com.aliyun.vodplayer.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.vodplayer.core.download.model.DownloadInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadConfig;
import com.aliyun.vodplayer.downloader.AliyunDownloadInfoListener;
import com.aliyun.vodplayer.downloader.AliyunDownloadManager;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo.Status;
import com.aliyun.vodplayer.downloader.AliyunRefreshPlayAuthCallback;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

/**
 * download task is a runnable.
 */
public class DownloadTask implements Runnable {

    private static final String TAG = "b";
    private DownloadEngine engine;
    /**
     * Held weakly so a queued task does not keep the Context reachable; fetchFlowBySource returns
     * quietly once it has been collected.
     */
    private WeakReference<Context> contextRef;
    private MediaInfoStore mediaInfoStore;
    private AliyunPlayAuth playAuth;

    private AliyunDownloadConfig config;
    private AliyunDownloadMediaInfo mediaInfo;
    private AliyunDownloadInfoListener infoListener = null;
    /**
     * Written by stop() and read by run, startDownload and the error listener, which may be on
     * other threads, hence volatile.
     */
    private volatile boolean running = true;
    /**
     * Static, so every task posts its UI-facing error and start notices to the same main-thread
     * handler.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    private AliyunRefreshPlayAuthCallback refreshCallback;
    /**
     * Set by startDownload; every engine listener reads its media info, so the listeners assume a
     * stream has been chosen.
     */
    private DownloadInfo currentDownloadInfo;
    private AliyunDataSource dataSource;

    public DownloadTask(Context context, AliyunDataSource vidSts, AliyunDownloadConfig config) {
        this.contextRef = new WeakReference<Context>(context);
        this.dataSource = vidSts;
        this.config = config;
        this.mediaInfoStore = new MediaInfoStore(config.getDownloadDir());
        // config and mediaInfoStore must be assigned before this call, because createMediaInfo
        // reads the download dir and saves through the store.
        mediaInfo = createMediaInfo(dataSource.getVideoId(), dataSource.getQuality(),
                dataSource.getFormat(), dataSource.getTitle(), dataSource.getSize());
    }

    public DownloadTask(Context context, AliyunPlayAuth playAuth, AliyunDownloadConfig config, AliyunRefreshPlayAuthCallback callback) {
        this.contextRef = new WeakReference<Context>(context);
        this.playAuth = playAuth;
        this.config = config;
        this.mediaInfoStore = new MediaInfoStore(config.getDownloadDir());
        mediaInfo = createMediaInfo(playAuth.getVideoId(), playAuth.getQuality(),
                playAuth.getFormat(), playAuth.getTitle(), playAuth.getSize());
        this.refreshCallback = callback;
    }

    /**
     * create AliyunDownloadMediaInfo by vid
     */
    private AliyunDownloadMediaInfo createMediaInfo(String vid, String quality, String format,
                                                    String title, int size) {
        AliyunDownloadMediaInfo info = new AliyunDownloadMediaInfo();
        info.setStatus(Status.Idle);
        info.setProgress(0);
        info.setVid(vid);
        info.setFormat(format);
        info.setQuality(quality);
        info.setTitle(title);
        info.setSize(size);
        info.setSavePath(AliyunDownloadManager.createSavePath(info, config.getDownloadDir()));
        // Saved at construction, so the Idle entry is stored even before any stream is fetched.
        mediaInfoStore.save(info);
        VcPlayerLog.d(TAG, "newDownloadMediaInfoByVid ..title = " + info.getTitle());
        return info;
    }

    private void startDownload(final DownloadInfo downloadInfo) {

        // stop() may have run while the network fetch was in progress; this keeps a stopped task
        // from starting the engine.
        if (!running) {
            return;
        }
        if (downloadInfo != null) {
            AliyunDownloadMediaInfo tmpMediaInfo = downloadInfo.getMediaInfo();
            // An encrypted stream needs the configured secret image path to name an existing
            // regular file; otherwise a NO_ENCRYPT_FILE error is posted and nothing starts.
            if (tmpMediaInfo != null && tmpMediaInfo.isEncripted() == 1) {
                String secretImagePath = config.getSecretImagePath();
                File file = new File(secretImagePath);
                if (!file.exists() || !file.isFile()) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mediaInfo.setStatus(Status.Error);
                            // This reports the constructor's mediaInfo, because mediaInfo is
                            // replaced by the stream's info only further down.
                            infoListener.onError(mediaInfo,
                                    AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE.getCode(),
                                    AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_ENCRYPT_FILE.getDescription());
                        }
                    });
                    return;
                }
            }


            mediaInfoStore.save(tmpMediaInfo);
            tmpMediaInfo.setStatus(Status.Wait);
            this.currentDownloadInfo = downloadInfo;
            // Posts a start notice with the stream URL to the main thread before the engine is
            // created; startListener marks the chosen info as Start.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    startListener.onStart(currentDownloadInfo.getUrl());
                }
            });
            // A new engine for each start, with every listener attached before start() so no early
            // callback is missed.
            engine = new DownloadEngine();

            engine.setErrorListener(errorListener);

            engine.setProgressListener(progressListener);

            engine.setCompleteListener(completeListener);

            engine.setStartListener(startListener);

            engine.setStopListener(stopListener);
            engine.setIndexListener(indexListener);

            // From here getMediaInfo, cancel and the error posts refer to the chosen stream's info
            // instead of the constructor's.
            mediaInfo = downloadInfo.getMediaInfo();
            engine.setEncryption(downloadInfo.getKey(), downloadInfo.getCircleCount());

            File vidFile = new File(mediaInfo.getSavePath());
            String format = mediaInfo.getFormat();
            // For m3u8 the engine gets the file name without its last extension plus the parent
            // directory, e.g. ".../dl/abc.m3u8" gives "abc" and ".../dl".
            if ("m3u8".equalsIgnoreCase(format)) {
                String fileName = vidFile.getName();
                fileName = fileName.substring(0, fileName.lastIndexOf("."));
                engine.setM3u8Name(fileName, vidFile.getParentFile().getAbsolutePath());
            }
            engine.setSavePath(vidFile.getAbsolutePath());
            VcPlayerLog.e(TAG, "startDownloadMedia  url = " + downloadInfo.getUrl());
            // Passing the stored download index lets an m3u8 download resume from the segment last
            // reported by indexListener.
            int ret = engine.start(downloadInfo.getUrl(), mediaInfo.getFormat(), mediaInfo.getDownloadIndex());
            VcPlayerLog.e(TAG, "startDownloadMedia ret = " + ret + " , url = " + downloadInfo.getUrl());
        } else {
            // Reached when the fetch lists no stream matching the request; NO_MATCH is reported on
            // the main thread.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    mediaInfo.setStatus(Status.Error);
                    infoListener.onError(mediaInfo, AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_MATCH.getCode(),
                            AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_MATCH.getDescription());
                }
            });
        }
    }

    private void fetchFlowBySource(final AliyunDataSource dataSource) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // This fetcher is built from a data source, so it has no play auth and loadPlayAuth never
        // reaches refreshPlayAuth; returning null is enough.
        final DownloadFlowFetcher fetcher = new DownloadFlowFetcher(context, dataSource) {
            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title, boolean encript) {
                return null;
            }
        };
        fetcher.setOnDownloadFlowListener(new DownloadFlowFetcher.DownloadFlowListener() {
            @Override
            public void onFail(final int code, final String msg) {
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mediaInfo.setStatus(Status.Error);
                        infoListener.onError(mediaInfo, code, msg);
                    }
                });

            }

            @Override
            public void onSuccess() {
                DownloadInfo tmpDownloadInfo = null;
                List<DownloadInfo> downloadInfos = fetcher.getDownloadInfos();
                if (downloadInfos != null && !downloadInfos.isEmpty()) {
                    for (DownloadInfo downloadInfo : downloadInfos) {
                        AliyunDownloadMediaInfo tmpMediaInfo = downloadInfo.getMediaInfo();
                        // A stream is chosen only when format, quality and vid are all non-empty
                        // and equal to the data source's; the encryption flag is not compared on
                        // this path, and the first match wins.
                        if (tmpMediaInfo != null && (!TextUtils.isEmpty(tmpMediaInfo.getFormat()) &&
                                tmpMediaInfo.getFormat().equals(dataSource.getFormat()))
                                && (!TextUtils.isEmpty(tmpMediaInfo.getQuality()) &&
                                tmpMediaInfo.getQuality().equals(dataSource.getQuality())) &&
                                (!TextUtils.isEmpty(tmpMediaInfo.getVid()) &&
                                        tmpMediaInfo.getVid().equals(dataSource.getVideoId()))) {

                            tmpDownloadInfo = downloadInfo;
                            // getDownloadInfos leaves the save path null, so it is computed here
                            // and the info saved before download starts.
                            tmpMediaInfo.setSavePath(AliyunDownloadManager.createSavePath(tmpMediaInfo,
                                    config.getDownloadDir()));
                            mediaInfoStore.save(tmpMediaInfo);
                            break;
                        }
                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + tmpDownloadInfo);
                // A null tmpDownloadInfo is passed on on purpose; startDownload turns it into the
                // NO_MATCH error.
                startDownload(tmpDownloadInfo);
            }
        });
        // The fetcher's requests are told not to run on the main thread, which is why failures are
        // posted to mainHandler explicitly.
        fetcher.setRuninMainThread(false);
        fetcher.get();
    }

    private void fetchFlowByAuth(final AliyunPlayAuth playAuth) {
        // Start mode makes loadPlayAuth call refreshPlayAuth before loading; the refreshed auth is
        // also stored in this task's playAuth field, so isMatch compares against it.
        final DownloadFlowFetcher fetcher = new DownloadFlowFetcher(playAuth, DownloadFlowFetcher.FetchMode.start) {
            @Override
            public AliyunPlayAuth refreshPlayAuth(String vid, String quality, String format, String title, boolean encript) {
                if (refreshCallback != null) {
                    DownloadTask.this.playAuth = refreshCallback.refreshPlayAuth(vid, quality, format, title, encript);
                    return DownloadTask.this.playAuth;
                }
                return null;
            }
        };

        fetcher.setOnDownloadFlowListener(new DownloadFlowFetcher.DownloadFlowListener() {
            @Override
            public void onFail(final int errorCode, final String msg) {
                VcPlayerLog.d(TAG, "getDownloadNetFlow onFail : " + msg);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mediaInfo.setStatus(Status.Error);
                        infoListener.onError(mediaInfo, errorCode, msg);
                    }
                });
            }

            @Override
            public void onSuccess() {
                DownloadInfo tmpDownloadInfo = null;
                List<DownloadInfo> downloadInfos = fetcher.getDownloadInfos();
                if (downloadInfos != null && !downloadInfos.isEmpty()) {
                    for (DownloadInfo downloadInfo : downloadInfos) {
                        AliyunDownloadMediaInfo tmpMediaInfo = downloadInfo.getMediaInfo();
                        if (tmpMediaInfo != null) {
                            // Inside this listener playAuth is the method parameter, the auth
                            // passed to run, not the refreshed field; here the encryption flag
                            // must also match.
                            if (!TextUtils.isEmpty(tmpMediaInfo.getFormat()) &&
                                    tmpMediaInfo.getFormat().equals(playAuth.getFormat())
                                    && !TextUtils.isEmpty(tmpMediaInfo.getQuality()) &&
                                    tmpMediaInfo.getQuality().equals(playAuth.getQuality()) &&
                                    !TextUtils.isEmpty(tmpMediaInfo.getVid()) &&
                                    tmpMediaInfo.getVid().equals(playAuth.getVideoId()) &&
                                    tmpMediaInfo.isEncripted() == playAuth.getIsEncripted()) {

                                tmpDownloadInfo = downloadInfo;
                                tmpMediaInfo.setSavePath(AliyunDownloadManager.createSavePath(tmpMediaInfo,
                                        config.getDownloadDir()));
                                mediaInfoStore.save(tmpMediaInfo);
                                break;
                            }
                        }

                    }
                }
                VcPlayerLog.d(TAG, "getDownloadNetFlow onSuccess : " + tmpDownloadInfo);
                startDownload(tmpDownloadInfo);
            }
        });
        fetcher.setRuninMainThread(false);
        fetcher.get();
    }

    public AliyunDownloadMediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The status is set to Error either way, but the listener is told only while the task is still
     * running, so errors after stop() stay silent.
     */
    private DownloadEngine.ErrorListener errorListener = new DownloadEngine.ErrorListener() {
        @Override
        public void onError(String url, int code, String msg) {
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            if (downloadMediaInfo != null) {
                downloadMediaInfo.setStatus(Status.Error);
                if (running) {
                    infoListener.onError(downloadMediaInfo, code, msg);
                }
            }
        }
    };
    /**
     * Completion forces progress to 100 and status Complete before notifying.
     */
    private DownloadEngine.CompleteListener completeListener = new DownloadEngine.CompleteListener() {
        @Override
        public void onComplete(String url) {
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            downloadMediaInfo.setProgress(100);
            downloadMediaInfo.setStatus(Status.Complete);
            infoListener.onCompletion(downloadMediaInfo);
        }
    };
    private DownloadEngine.ProgressListener progressListener = new DownloadEngine.ProgressListener() {
        @Override
        public void onProgress(String url, int progress) {
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            if (downloadMediaInfo != null) {
                // The stored progress never goes down, but the raw value is still forwarded:
                // stored 60 and reported 40 leave 60 stored while the listener receives 40.
                if (progress > downloadMediaInfo.getProgress()) {
                    downloadMediaInfo.setProgress(progress);
                }
                infoListener.onProgress(downloadMediaInfo, progress);
            }
        }
    };

    private DownloadEngine.StartListener startListener = new DownloadEngine.StartListener() {
        @Override
        public void onStart(String url) {
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            if (downloadMediaInfo != null) {
                downloadMediaInfo.setStatus(Status.Start);
                infoListener.onStart(downloadMediaInfo);
            }
        }
    };

    private DownloadEngine.StopListener stopListener = new DownloadEngine.StopListener() {
        @Override
        public void onStop(String url) {
            // stop() can fire this before any stream was chosen, when currentDownloadInfo is still
            // null.
            if (currentDownloadInfo == null) {
                return;
            }
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            if (downloadMediaInfo != null) {
                downloadMediaInfo.setStatus(Status.Stop);
                infoListener.onStop(downloadMediaInfo);
            }
        }
    };
    private DownloadEngine.IndexListener indexListener = new DownloadEngine.IndexListener() {
        @Override
        public void onIndexUpdate(String urlOrVid, int index) {
            // Storing the index here is what lets a later startDownload resume at it.
            AliyunDownloadMediaInfo downloadMediaInfo = currentDownloadInfo.getMediaInfo();
            if (downloadMediaInfo != null) {
                //update current index
                downloadMediaInfo.setDownloadIndex(index);
                infoListener.onM3u8IndexUpdate(downloadMediaInfo, index);
            }
        }
    };

    public void setInfoListener(AliyunDownloadInfoListener infoListener) {
        this.infoListener = infoListener;
    }

    /**
     * Null arguments never match; a play auth, if present, is checked instead of the data source.
     */
    public boolean isMatch(String vid, String quality, String format) {
        if (vid == null || quality == null) {
            return false;
        }

        if (format == null) {
            return false;
        }

        if (playAuth != null) {
            return vid.equals(playAuth.getVideoId())
                    && quality.equals(playAuth.getQuality())
                    && format.equals(playAuth.getFormat());
        }

        if (dataSource != null) {
            return vid.equals(dataSource.getVideoId())
                    && quality.equals(dataSource.getQuality())
                    && format.equals(dataSource.getFormat());
        }

        return false;
    }

    public void stop() {
        // Cleared first so a fetch still in progress or a later run() gives up instead of starting
        // the engine.
        running = false;
        if (engine != null) {
            engine.stopDownload();
        }
        // The stop notice is always posted, with a null URL if nothing has started; stopListener
        // ignores the URL and only checks currentDownloadInfo.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (currentDownloadInfo != null) {
                    stopListener.onStop(currentDownloadInfo.getUrl());
                } else {
                    stopListener.onStop(null);
                }

            }
        });


    }

    public void cancel() {
        // Does nothing until startDownload has created an engine; the saved entry removed is the
        // current mediaInfo, the chosen stream's info once the download has begun.
        if (engine != null) {
            engine.cancelDownload();
            //delete Media info
            mediaInfoStore.remove(mediaInfo);
        }
    }

    @Override
    public void run() {
        // A task stopped before it was scheduled exits without fetching.
        if (!running) {
            return;
        }
        // When a play auth is present it takes priority and the data-source path is skipped.
        if (playAuth != null) {
            fetchFlowByAuth(playAuth);
            return;
        }
        if (dataSource != null) {
            fetchFlowBySource(dataSource);
        }

    }

}
