/*
 * Loads a JSON document from a named Android asset and exposes two of its arrays. The constructor
 * reads the whole asset as UTF-8 text and parses it, so both getters only read the parsed object.
 * getVersion turns the "ver" array into bytes and getResourceNames turns the "res" array into
 * strings; each returns null when its key is absent or is not an array.
 */
package com.baidu.platform.comapi.config;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONObject;

final class AssetConfig {
    private JSONObject json;

    public AssetConfig(Context context, String name) {
        InputStream input = null;
        try {
            input = context.getAssets().open(name);
            json = new JSONObject(readStream(input));
        } catch (Exception e) {
            // Any open, read or parse failure, such as a missing asset or malformed JSON, becomes
            // an unchecked exception, so no instance is left with an unset json field.
            throw new RuntimeException(e);
        } finally {
            // Runs whether parsing succeeded or failed, so the asset stream is released in both
            // cases.
            IoUtils.close(input);
        }
    }

    private static String readStream(InputStream in) throws IOException {
        BufferedInputStream input = null;
        ByteArrayOutputStream output = null;
        try {
            input = new BufferedInputStream(in);
            output = new ByteArrayOutputStream();
            // Copies in 512-byte chunks until read returns -1 at end of stream; the output buffer
            // grows as needed, so the chunk size does not limit the asset size.
            byte[] buf = new byte[512];
            int len;
            while ((len = input.read(buf)) != -1) {
                output.write(buf, 0, len);
            }
            output.flush();
            return output.toString("UTF-8");
        } catch (IOException e) {
            throw e;
        } finally {
            IoUtils.close(output);
            IoUtils.close(input);
        }
    }

    public byte[] getVersion() {
        JSONArray version = json.optJSONArray("ver");
        byte[] result = null;
        if (version != null) {
            result = new byte[version.length()];
            final int length = version.length();
            for (int i = 0; i < length; ++i) {
                // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56;
                // optInt gives 0 for entries that are not numbers.
                result[i] = (byte) version.optInt(i);
            }
        }
        return result;
    }

    public String[] getResourceNames() {
        JSONArray resourcList = json.optJSONArray("res");
        String[] result = null;
        if (resourcList != null) {
            result = new String[resourcList.length()];
            final int length = resourcList.length();
            for (int i = 0; i < length; ++i) {
                result[i] = resourcList.optString(i);
            }
        }
        return result;
    }

}
