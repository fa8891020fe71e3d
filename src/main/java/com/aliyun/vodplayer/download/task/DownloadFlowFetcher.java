/*
 * Works out which streams of one video can be downloaded, starting from either access-key
 * credentials or a play auth. get() chooses the path: a play auth resets the encryption mode and
 * loads media at once, while a data source first requests a flow config whose mode picks
 * normal-only or encryption-only streams, or ends in a no-permission error. loadPlayAuth builds a
 * MediaSourceLoader; its success stores the media info and quality selector and then notifies the
 * listener. getDownloadInfos reads those two stored fields, so it needs that success first, and
 * turns each stream into a DownloadInfo with a key and circle count from TBMPlayer.
 */
package com.aliyun.vodplayer.download.task;

import android.content.Context;

import com.alivc.player.TBMPlayer;
import com.aliyun.vodplayer.core.QualitySelector;
import com.aliyun.vodplayer.core.download.model.DownloadInfo;
import com.aliyun.vodplayer.core.download.model.FlowConfig;
import com.aliyun.vodplayer.core.download.request.FlowRequest;
import com.aliyun.vodplayer.core.source.MediaSourceLoader;
import com.aliyun.vodplayer.core.source.PlayInfoRequester;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo;
import com.aliyun.vodplayer.downloader.AliyunDownloadMediaInfo.Status;
import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunErrorCode;
import com.aliyun.vodplayer.media.AliyunMediaInfo;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.List;

/**
 * get download infos.
 * Base on vid and sts info, or playAuth info
 */

public abstract class DownloadFlowFetcher {

    private MediaSourceLoader request;
    /**
     * Passed to both the flow request and the loader, so it decides where their callbacks run.
     */
    private boolean runInMainThread = true;
    private DownloadFlowListener flowListener;
    private QualitySelector flowProvider;
    /**
     * Starts as EncryptionNormal and is changed only by resetEncryption or by the flow config
     * mode; getDownloadInfos filters streams with it.
     */
    private QualitySelector.PlayMode encryptionMode = QualitySelector.PlayMode.EncryptionNormal;
    private AliyunPlayAuth playAuth;
    private AliyunMediaInfo mediaInfo;
    /**
     * Left null by the data-source constructor, where loadPlayAuth takes the dataSource branch and
     * never reads it.
     */
    private FetchMode fetchMode;
    private AliyunDataSource dataSource;

    /**
     * @param context    context used to build the data source
     * @param dataSource source whose vid, quality and keys are copied
     */
    public DownloadFlowFetcher(Context context, AliyunDataSource dataSource) {
        // Only the quality, keys, play key and video id are copied, and forced quality is switched
        // on.
        AliyunDataSource.AliyunDataSourceBuilder builder = new AliyunDataSource.AliyunDataSourceBuilder(context);
        builder.setQuality(dataSource.getQuality());
        builder.setForceQuality(true);
        builder.setAccessKeySecret(dataSource.getAccessKeySecret());
        builder.setPlayKey(dataSource.getPlayKey());
        builder.setVideoId(dataSource.getVideoId());
        builder.setAccessKeyId(dataSource.getAccessKeyId());
        this.dataSource = builder.build();
    }

    /**
     * @param playAuth  playAuth
     * @param fetchMode fetching mode
     */
    public DownloadFlowFetcher(AliyunPlayAuth playAuth, FetchMode fetchMode) {
        // dataSource stays null here, so get() takes the play-auth path.
        this.playAuth = playAuth;
        this.fetchMode = fetchMode;

    }

    private void resetEncryption() {
        // Restores the default before loading, so a play-auth fetch always lists streams with
        // EncryptionNormal, even when reused.
        encryptionMode = QualitySelector.PlayMode.EncryptionNormal;
        loadPlayAuth();
    }

    private void requestFlowConfig() {
        FlowRequest flowRequest = new FlowRequest(dataSource.getAccessKeyId(),
                dataSource.getAccessKeySecret(), dataSource.getVideoId(), new PlayInfoRequester.Callback<FlowConfig>() {
            @Override
            public void onFail(int code, String msg) {
                if (flowListener != null) {
                    flowListener.onFail(code, msg);
                }
            }

            @Override
            public void onSuccess(FlowConfig data) {
                String config = data.getMode();

                // An "off" mode means downloads are not allowed for this account, which is
                // reported as a no-permission failure and stops before any media load.
                if (config.equals("off")) {
                    if (flowListener != null) {
                        flowListener.onFail(AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getCode(),
                                AliyunErrorCode.ALIVC_ERR_DOWNLOAD_NO_PERMISSION.getDescription());
                    }
                    return;
                }
                if (config.equals("on-normal")) {
                    encryptionMode = QualitySelector.PlayMode.NormalOnly;
                } else if (config.equals("on-encryption")) {
                    encryptionMode = QualitySelector.PlayMode.EncryptionOnly;
                } else {
                    // Any mode other than the three handled strings returns here without loading
                    // and without calling the listener.
                    return;
                }
                loadPlayAuth();
            }
        });
        flowRequest.setRunInMainThread(runInMainThread);
        flowRequest.start();
    }

    private void loadPlayAuth() {
        if (playAuth != null) {
            // In prepare mode the existing auth is used as is; in start mode refreshPlayAuth is
            // called first and its result replaces the stored auth before the loader is built.
            if (fetchMode == FetchMode.prepare) {
                request = MediaSourceLoader.create(playAuth);
            } else if (fetchMode == FetchMode.start) {

                playAuth = refreshPlayAuth(playAuth.getVideoId(), playAuth.getQuality(),
                        playAuth.getFormat(), playAuth.getTitle(),
                        playAuth.getIsEncripted() == 1);
                request = MediaSourceLoader.create(playAuth);

            }
        } else {
            request = MediaSourceLoader.create(dataSource);
        }

        request.setLoadCallback(new MediaSourceLoader.LoadCallback() {
            @Override
            public void onSuccess() {
                // These two fields are what getDownloadInfos later reads, so they are set before
                // the listener hears of success.
                mediaInfo = request.getMediaInfo();
                flowProvider = request.getQualitySelector();
                if (flowListener != null) {
                    flowListener.onSuccess();
                }
            }


            @Override
            public void onFail(int code, String msg) {
                if (flowListener != null) {
                    flowListener.onFail(code, msg);
                }
            }
        });

        request.setRunInMainThread(runInMainThread);
        request.load();
    }

    /**
     * Returns a refreshed play auth; called before loading in start mode.
     */
    public abstract AliyunPlayAuth refreshPlayAuth(
            String vid, String quality, String format, String title, boolean encript);

    public enum FetchMode {
        prepare, start
    }

    /**
     * fetching started
     */
    public void get() {
        if (playAuth != null) {
            resetEncryption();
        } else if (dataSource != null) {
            requestFlowConfig();
        }
    }

    /**
     * get downloadable info according to download mode.
     *
     * @return download infos
     */
    public List<DownloadInfo> getDownloadInfos() {
        // Returns null rather than an empty list when the current encryption mode matches no
        // stream.
        List<StreamInfo> streamInfos = flowProvider.getPlayInfos(encryptionMode);
        if (streamInfos == null || streamInfos.isEmpty()) {
            return null;
        }

        List<DownloadInfo> downloadInfoList = new ArrayList<DownloadInfo>();
        for (StreamInfo streamInfo : streamInfos) {
            String pk = streamInfo.getRand();
            String plainText = streamInfo.getPlaintext();
            String refactoringHost = flowProvider.getSourceUrl();
            String complexity = streamInfo.getComplexity();

            // The same source URL and the stream's rand value feed both derivations; the key also
            // uses the plaintext and the circle count uses the complexity.
            String key = TBMPlayer.getKey(refactoringHost, pk, plainText);
            int circleCount = TBMPlayer.getCircleCount(refactoringHost, pk, complexity);

            DownloadInfo downloadInfo = new DownloadInfo();
            downloadInfo.setCircleCount(circleCount);
            downloadInfo.setKey(key);
            downloadInfo.setUrl(streamInfo.getUrl());
            AliyunDownloadMediaInfo downloadMediaInfo = new AliyunDownloadMediaInfo();
            // Each entry starts with progress 0, no save path and status Prepare; the caller
            // assigns the save path after choosing one.
            downloadMediaInfo.setProgress(0);
            downloadMediaInfo.setSavePath(null);
            downloadMediaInfo.setStatus(Status.Prepare);
            downloadMediaInfo.setQuality(QualitySelector.getQualityName(streamInfo));
            downloadMediaInfo.setFormat(streamInfo.getFormat());
            downloadMediaInfo.setDuration(streamInfo.getDuration());
            downloadMediaInfo.setSize(streamInfo.getSize());
            downloadMediaInfo.setCoverUrl(mediaInfo.getPostUrl());
            downloadMediaInfo.setTitle(mediaInfo.getTitle());
            downloadMediaInfo.setVid(mediaInfo.getVideoId());
            // The boolean is stored as 1 or 0 because isEncripted is compared as an int elsewhere.
            downloadMediaInfo.setEncripted(streamInfo.isEncrypted() ? 1 : 0);


            VcPlayerLog.d("aa", "downloadNetFlow ..title = " +
                    downloadMediaInfo.getTitle());
            downloadInfo.setMediaInfo(downloadMediaInfo);
            downloadInfoList.add(downloadInfo);
        }
        return downloadInfoList;
    }

    public void setOnDownloadFlowListener(DownloadFlowListener flowListener) {
        this.flowListener = flowListener;
    }

    public void setRuninMainThread(boolean runInMainThread) {
        this.runInMainThread = runInMainThread;
    }


    public interface DownloadFlowListener {
        void onFail(int code, String msg);

        void onSuccess();
    }
}
