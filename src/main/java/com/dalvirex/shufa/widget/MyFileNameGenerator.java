/*
 * Builds cache file names from a URL. extension() drops the query and fragment and takes a short
 * extension from the last path segment. md5() hashes the whole URL to 32 lowercase hex characters,
 * and generate joins the two.
 */
package com.dalvirex.shufa.widget;

import android.text.TextUtils;

import com.danikula.videocache.file.FileNameGenerator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names cached video files by the MD5 of their URL, keeping the URL's file extension
 * (e.g. "…/a.mp4?x=1" becomes "&lt;md5&gt;.mp4").
 */
public class MyFileNameGenerator implements FileNameGenerator {
    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = extension(url);
        String name = md5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;
    }

    private static String extension(String url) {
        String path = url;
        int cut = path.indexOf('?');
        if (cut >= 0) path = path.substring(0, cut);
        cut = path.indexOf('#');
        if (cut >= 0) path = path.substring(0, cut);
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // The dot must lie in the last segment and have at most four characters after it. "/v.mp4"
        // gives "mp4", while "/v.webmx" gives none. A trailing dot yields an empty extension, so
        // no dot is appended.
        if (dot > slash && dot + 2 + MAX_EXTENSION_LENGTH > path.length()) {
            return path.substring(dot + 1);
        }
        return "";
    }

    private static String md5(String text) {
        try {
            // The whole URL is hashed, query included, so URLs that differ only in their query get
            // different files.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the byte into an unsigned value, so each byte prints as exactly
                // two hex digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // The platform always provides MD5 and UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
