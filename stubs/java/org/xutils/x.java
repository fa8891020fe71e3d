/*
 * Stands in for xUtils 3's entry class org.xutils.x (xUtils is not served here), HTTP part only:
 * x.http().post(...) sends the RequestParams fields as an application/x-www-form-urlencoded POST
 * (multipart/form-data when a File was added) and x.http().get(...) downloads to the params' save
 * path. Requests run on a background thread over HttpURLConnection; the callbacks run on the
 * Android main thread.
 * One setting: system property "shufa.server" = "host:port". When set, every request goes to that
 * host:port with the URL's own path and query, carrying the URL's host in the Host header (and in
 * X-Original-Host, as HttpURLConnection may drop Host). When unset, requests go where the URL says.
 */
package org.xutils;

import android.os.Handler;
import android.os.Looper;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class x {

    public static final String SERVER_PROPERTY = "shufa.server";

    private static final HttpManager HTTP = new HttpManager();

    private x() {
    }

    public static HttpManager http() {
        return HTTP;
    }

    public static final class HttpManager {
        private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "xutils-http");
            t.setDaemon(true);
            return t;
        });

        /** POST of the body fields; the answer body reaches onSuccess as a String. */
        public void post(RequestParams params, Callback.CommonCallback<String> callback) {
            // Unlike xUtils, where post and get return a Callback.Cancelable, both return nothing
            // here, so a request can't be cancelled and onCancelled is never called.
            request("POST", params, callback);
        }

        /** GET; with a save file path set the body is written to that file and onSuccess gets the path. */
        public void get(RequestParams params, Callback.CommonCallback<String> callback) {
            request("GET", params, callback);
        }

        private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();

        /** Requests sent whose callbacks have not run yet (lets a test wait until the app's answers are in). */
        public int inFlight() {
            return inFlight.get();
        }

        private void request(String method, RequestParams params, Callback.CommonCallback<String> callback) {
            inFlight.incrementAndGet();
            Handler main = new Handler(Looper.getMainLooper());
            Callback.ProgressCallback<String> progress = callback instanceof Callback.ProgressCallback
                    ? (Callback.ProgressCallback<String>) callback : null;
            if (progress != null) main.post(progress::onWaiting);
            pool.execute(() -> {
                String result = null;
                Throwable error = null;
                try {
                    result = execute(method, params, progress, main);
                } catch (Throwable t) {
                    error = t;
                }
                final String r = result;
                final Throwable e = error;
                main.post(() -> {
                    try {
                        // isOnCallback is always false here. In xUtils, an exception thrown by
                        // onSuccess reaches onError with true; here it escapes on the main thread
                        // once onFinished has run.
                        if (e == null) callback.onSuccess(r);
                        else callback.onError(e, false);
                    } finally {
                        try {
                            callback.onFinished();
                        } finally {
                            inFlight.decrementAndGet();
                        }
                    }
                });
            });
        }

        private String execute(String method, RequestParams params, Callback.ProgressCallback<String> progress,
                               Handler main) throws IOException {
            URL url = new URL(params.getUri());
            String host = url.getPort() == -1 ? url.getHost() : url.getHost() + ":" + url.getPort();
            String server = System.getProperty(SERVER_PROPERTY);
            URL target = url;
            if (server != null && !server.isEmpty()) {
                System.setProperty("sun.net.http.allowRestrictedHeaders", "true");
                target = new URL("http://" + server + url.getFile());
            }
            if (progress != null) main.post(progress::onStarted);
            HttpURLConnection conn = (HttpURLConnection) target.openConnection();
            try {
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                conn.setRequestMethod(method);
                if (target != url) {
                    conn.setRequestProperty("Host", host);
                    conn.setRequestProperty("X-Original-Host", host);
                }
                if ("POST".equals(method)) writeBody(conn, params);
                int code = conn.getResponseCode();
                if (code >= 300) {
                    InputStream err = conn.getErrorStream();
                    String body = err == null ? "" : new String(readAll(err), StandardCharsets.UTF_8);
                    throw new IOException("HTTP " + code + " for " + url + ": " + body);
                }
                InputStream in = conn.getInputStream();
                String savePath = params.getSaveFilePath();
                if (savePath == null) return new String(readAll(in), StandardCharsets.UTF_8);
                long total = conn.getContentLengthLong();
                try (OutputStream out = new FileOutputStream(savePath)) {
                    byte[] buf = new byte[8192];
                    long current = 0, reported = 0;
                    for (int n; (n = in.read(buf)) != -1; ) {
                        out.write(buf, 0, n);
                        current += n;
                        if (progress != null && current - reported >= 256 * 1024) {
                            reported = current;
                            final long c = current;
                            main.post(() -> progress.onLoading(total, c, true));
                        }
                    }
                    if (progress != null) {
                        final long c = current;
                        main.post(() -> progress.onLoading(total, c, true));
                    }
                }
                return savePath;
            } finally {
                conn.disconnect();
            }
        }

        private static void writeBody(HttpURLConnection conn, RequestParams params) throws IOException {
            conn.setDoOutput(true);
            if (!params.isMultipart()) {
                StringBuilder sb = new StringBuilder();
                for (RequestParams.Field f : params.getBodyParams()) {
                    if (f.value == null) continue;
                    if (sb.length() > 0) sb.append('&');
                    sb.append(URLEncoder.encode(f.name, "UTF-8")).append('=')
                            .append(URLEncoder.encode((String) f.value, "UTF-8"));
                }
                byte[] body = sb.toString().getBytes(StandardCharsets.UTF_8);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
                conn.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
                return;
            }
            String boundary = "----xutils" + System.nanoTime();
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            conn.setChunkedStreamingMode(0);
            try (OutputStream out = conn.getOutputStream()) {
                for (RequestParams.Field f : params.getBodyParams()) {
                    if (f.value == null) continue;
                    StringBuilder head = new StringBuilder("--").append(boundary)
                            .append("\r\nContent-Disposition: form-data; name=\"").append(f.name).append('"');
                    if (f.value instanceof File) {
                        File file = (File) f.value;
                        head.append("; filename=\"").append(file.getName())
                                .append("\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                        try (InputStream in = new FileInputStream(file)) {
                            out.write(readAll(in));
                        }
                    } else {
                        head.append("\r\n\r\n").append((String) f.value);
                        out.write(head.toString().getBytes(StandardCharsets.UTF_8));
                    }
                    out.write("\r\n".getBytes(StandardCharsets.UTF_8));
                }
                out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            }
        }

        private static byte[] readAll(InputStream in) throws IOException {
            try (InputStream is = in) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) != -1; ) bos.write(buf, 0, n);
                return bos.toByteArray();
            }
        }
    }
}
