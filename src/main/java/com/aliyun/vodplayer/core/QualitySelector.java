/*
 * Picks one stream from a play-info list for a requested quality and encryption mode. Each stream
 * is ranked on the seven-step scale of QUALITY_NAMES, first by a marker in its URL and otherwise
 * by its resolution. When exact quality is not demanded, the requested rank is widened outward to
 * the nearest rank that some stream actually has. Streams of the chosen rank are then grouped by
 * encryption and format, and one is returned in mp4, flv, m3u8 order. The chosen name is
 * remembered as currentQuality.
 */
package com.aliyun.vodplayer.core;

import android.text.TextUtils;

import com.aliyun.vodplayer.b.c.mts.model.PlayInfoList;
import com.aliyun.vodplayer.b.c.mts.model.StreamInfo;
import com.aliyun.vodplayer.utils.VcPlayerLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QualitySelector {

    private static final String TAG = "e";
    /**
     * Search order around the requested rank: the same rank, then one lower, one higher, two
     * lower, and so on out to six, so at equal distance the lower rank wins. For example, a
     * request for HD (3) with only SD (2) and 2K (4) available picks SD.
     */
    private static final int[] QUALITY_OFFSETS = {0, -1, 1, -2, 2, -3, 3, -4, 4, -5, 5, -6, 6};
    /**
     * Maps rank index to name; getQualityIndexByName is the inverse, so both must keep the same
     * order.
     */
    private static final String[] QUALITY_NAMES = {"FD", "LD", "SD", "HD", "2K", "4K", "OD"};
    private PlayInfoList mPlayInfoList;
    /**
     * Holds the last name chosen by selectPlayInfo; it reads OD before any selection has been
     * made.
     */
    private String currentQuality = "OD";
    private String sourceUrl;


    public QualitySelector(PlayInfoList playInfoList, String sourceUrl) {
        this.mPlayInfoList = playInfoList;
        this.sourceUrl = sourceUrl;
    }

    /**
     * Maps a resolution value to ranks 0 to 5 using inclusive upper bounds; for example, 1280
     * gives 2 (SD) and 1281 gives 3 (HD). Values above 3840 give -1, and rank 6 never comes from
     * here, only from a URL marker.
     */
    private static int getQualityIndexByResolution(int resolution) {
        if (resolution <= 640) {
            return 0;
        } else if (resolution <= 960) {
            return 1;
        } else if (resolution <= 1280) {
            return 2;
        } else if (resolution <= 1920) {
            return 3;
        } else if (resolution <= 2560) {
            return 4;
        } else if (resolution <= 3840) {
            return 5;
        } else {
            return -1;
        }
    }

    /**
     * Returns the nearest available rank to the requested one by walking QUALITY_OFFSETS; if
     * nothing matches, the original rank comes back unchanged. An unknown name starts at -1, yet
     * offsets can still reach a real rank: with only rank 2 available, -1 plus offset 3 gives 2.
     */
    private int findAvailableQuality(String srcQualityStr) {

        int originalQuality = getQualityIndexByName(srcQualityStr);
        int finalQuality = originalQuality;

        List<Integer> availableQuality = getAvailableQualities();
        for (int i = 0; i < QUALITY_OFFSETS.length; i++) {
            int offset = QUALITY_OFFSETS[i];
            int quality = originalQuality + offset;
            if (availableQuality.contains(quality)) {
                finalQuality = quality;
                break;
            }
        }
        return finalQuality;
    }

    /**
     * Returns null for a null stream or for one that neither a URL marker nor a resolution bound
     * can rank.
     */
    public static String getQualityName(StreamInfo info) {
        if (info == null) {
            return null;
        }
        int qualityIndex = getPlayInfoQualityIndex(info);
        if (qualityIndex == -1) {
            return null;
        }
        return QUALITY_NAMES[qualityIndex];
    }

    private static int getPlayInfoQualityIndex(StreamInfo streamInfo) {
        if (streamInfo == null) {
            return -1;
        }
        //优先根据url获取,获取不到再根据分辨率判断
        int qualityIndex = getQualityIndexFromUrl(streamInfo.getUrl());

        // Resolution is consulted only when the URL carries neither marker, so a marked URL ranks
        // as OD (6) whatever its resolution.
        if (qualityIndex == -1) {
            return getQualityIndexByResolution(streamInfo.getResolution());
        }
        return qualityIndex;
    }


    private static int getQualityIndexFromUrl(String urlForGetQuality) {
        //根据url中的标识判断是否为原画
        if (TextUtils.isEmpty(urlForGetQuality)) {
            return -1;
        }
        // Either marker string maps to rank 6, the last entry of QUALITY_NAMES; anything else,
        // including an empty URL, yields -1.
        if (urlForGetQuality.contains("S00000001-100000")) {
            return 6;
        } else if (urlForGetQuality.contains("S00000001-200000")) {
            return 6;
        } else {
            return -1;
        }
    }

    private int getQualityIndexByName(String srcQualityStr) {
        //将清晰度描述转化为相应的索引返回
        if ("FD".equals(srcQualityStr)) {
            return 0;
        } else if ("LD".equals(srcQualityStr)) {
            return 1;
        } else if ("SD".equals(srcQualityStr)) {
            return 2;
        } else if ("HD".equals(srcQualityStr)) {
            return 3;
        } else if ("2K".equals(srcQualityStr)) {
            return 4;
        } else if ("4K".equals(srcQualityStr)) {
            return 5;
        } else if ("OD".equals(srcQualityStr)) {
            return 6;
        } else {
            return -1;
        }
    }

    /**
     * Collects each distinct rank present among the streams and skips unrankable ones. The list is
     * only queried with contains, so its order does not matter.
     */
    private List<Integer> getAvailableQualities() {
        List<Integer> result = new ArrayList<Integer>();
        List<StreamInfo> playInfos = mPlayInfoList.getStreamInfos();
        if (mPlayInfoList == null || playInfos == null) {
            return result;
        }
        for (StreamInfo playInfo : playInfos) {
            int qualityIndex = getPlayInfoQualityIndex(playInfo);
            if (qualityIndex != -1) {
                if (!result.contains(qualityIndex)) {
                    result.add(qualityIndex);
                }
            }
        }
        return result;
    }

    /**
     * Shorthand for selectPlayInfo that accepts both encrypted and plain streams and prefers
     * encrypted ones.
     */
    public StreamInfo getPlayInfo(String qualityStr, boolean autoWithQuality) {

        return selectPlayInfo(qualityStr, autoWithQuality, PlayMode.EncryptionNormal);
    }

    public StreamInfo selectPlayInfo(String qualityStr, boolean autoWithQuality, PlayMode mode) {
        if (mPlayInfoList == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<StreamInfo> playInfos = mPlayInfoList.getStreamInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }
        String finalQualityStr;

        // With autoWithQuality the requested name is used as given, with no fallback to a
        // neighbouring rank.
        if (autoWithQuality) {
            finalQualityStr = qualityStr;
        } else {
            int finalQuality = findAvailableQuality(qualityStr);
            finalQualityStr = finalQuality < 0 ? null : QUALITY_NAMES[finalQuality];
        }
        VcPlayerLog.w(TAG, "finalQualityStr == " + finalQualityStr);
        // Empty means no rank could be resolved; in that case currentQuality keeps its previous
        // value.
        if (TextUtils.isEmpty(finalQualityStr)) {
            return null;
        } else {
            currentQuality = finalQualityStr;
            int finalQuality = getQualityIndexByName(finalQualityStr);
            HashMap<String, StreamInfo> normalPlayInfos = new HashMap<String, StreamInfo>();
            HashMap<String, StreamInfo> encryptPlayInfos = new HashMap<String, StreamInfo>();

            for (StreamInfo playInfo : playInfos) {
                int qualityIndex = getPlayInfoQualityIndex(playInfo);
                if (finalQuality == qualityIndex) {
                    if (playInfo.isEncrypted()) {
                        // Keyed by lower-cased format, so if several streams share rank,
                        // encryption and format, the later one in the list replaces the earlier.
                        encryptPlayInfos.put(playInfo.getFormat().toLowerCase(),
                                playInfo);
                    } else {
                        normalPlayInfos.put(playInfo.getFormat().toLowerCase(),
                                playInfo);
                    }
                }
            }

            // Encrypted streams are tried first in both encryption modes, in mp4, flv, m3u8 order;
            // streams in any other format are never returned.
            if (mode == PlayMode.EncryptionNormal || mode == PlayMode.EncryptionOnly) {
                //优先找加密的
                VcPlayerLog.w(TAG, "看看是否能播放加密视频");
                StreamInfo encryptMp4 = encryptPlayInfos.get("mp4");
                VcPlayerLog.w(TAG, "mp4Info == " + encryptMp4);
                if (encryptMp4 != null) {
                    return encryptMp4;
                }
                StreamInfo encryptFlv = encryptPlayInfos.get("flv");
                VcPlayerLog.w(TAG, "flvInfo == " + encryptFlv);
                if (encryptFlv != null) {
                    return encryptFlv;
                }
                StreamInfo encryptM3u8 = encryptPlayInfos.get("m3u8");
                VcPlayerLog.w(TAG, "m3u8Info == " + encryptM3u8);
                if (encryptM3u8 != null) {
                    return encryptM3u8;
                }
            }

            // EncryptionOnly stops here, so plain streams are never offered to it.
            if (mode == PlayMode.EncryptionOnly) {
                return null;
            }

            if (mode == PlayMode.EncryptionNormal || mode == PlayMode.NormalOnly) {
                //其次是非加密
                VcPlayerLog.w(TAG, "看看是否能播放不加密视频");
                StreamInfo normalMp4 = normalPlayInfos.get("mp4");
                VcPlayerLog.w(TAG, "mp4Info == " + normalMp4);
                if (normalMp4 != null) {
                    return normalMp4;
                }
                StreamInfo normalFlv = normalPlayInfos.get("flv");
                VcPlayerLog.w(TAG, "flvInfo == " + normalFlv);
                if (normalFlv != null) {
                    return normalFlv;
                }
                StreamInfo normalM3u8 = normalPlayInfos.get("m3u8");
                VcPlayerLog.w(TAG, "m3u8Info == " + normalM3u8);
                if (normalM3u8 != null) {
                    return normalM3u8;
                }
            }

            if (mode == PlayMode.NormalOnly) {
                return null;
            }
            // Reached when no stream of the chosen rank has one of the three formats in an
            // accepted encryption class.
            VcPlayerLog.w(TAG, "return null ");
            return null;
        }
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    /**
     * Filters the full list by encryption class alone, ignoring quality and format. It returns
     * null rather than an empty list when the source list is missing.
     */
    public List<StreamInfo> getPlayInfos(PlayMode mode) {
        if (mPlayInfoList == null) {
            VcPlayerLog.w(TAG, "mPlayInfoList == null");
            return null;
        }
        List<StreamInfo> playInfos = mPlayInfoList.getStreamInfos();
        if (playInfos == null) {
            VcPlayerLog.w(TAG, "playInfos == null");
            return null;
        }
        boolean hasEncrypt = mode == PlayMode.EncryptionNormal || mode == PlayMode.EncryptionOnly;
        boolean hasNormal = mode == PlayMode.EncryptionNormal || mode == PlayMode.NormalOnly;
        List<StreamInfo> list = new ArrayList<StreamInfo>();
        for (StreamInfo playInfo : playInfos) {
            if ((playInfo.isEncrypted() && hasEncrypt) || (!playInfo.isEncrypted() && hasNormal)) {
                list.add(playInfo);
            }
        }
        return list;
    }


    public String getCurrentQuality() {
        return currentQuality;
    }

    /**
     * Sets which encryption classes selectPlayInfo and getPlayInfos accept; EncryptionNormal
     * accepts both classes.
     */
    public enum PlayMode {
        NormalOnly,
        EncryptionOnly,
        EncryptionNormal
    }


}
