package com.dalvirex.baseproject.utils;

/**
 * 文件目录
 */
public class FileUtils {

    /** 图片缓存目录(相对于外部存储) */
    public static String DATA_DIR = "shufa/cache/images";
}
