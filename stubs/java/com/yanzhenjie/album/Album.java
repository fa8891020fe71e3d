// Stands in for Album 1.0.x's com.yanzhenjie.album.Album: starts the picker and turns its result into local file paths.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Album {
    /** The picker started last, read back by parseResult. */
    static Request pending;

    static final class Request {
        final Context context;
        final int selectCount;
        final List<String> checked;
        final File cameraFile;

        Request(Context context, int selectCount, List<String> checked, File cameraFile) {
            this.context = context;
            this.selectCount = selectCount;
            this.checked = checked;
            this.cameraFile = cameraFile;
        }
    }

    private Album() {
    }

    public static AlbumWrapper album(Activity activity) {
        return new AlbumWrapper(activity);
    }

    /**
     * Paths of the selection: the checked local files first, then the picked images (copied into
     * the cache dir when they come as content: uris) or the new photo, up to selectCount.
     */
    public static ArrayList<String> parseResult(Intent data) {
        // Album reads the paths from the result intent's extras. This stub instead takes the
        // checked list, context and limit from the static request that AlbumWrapper.start left,
        // and it clears that request here, so a second call sees none.
        Request request = pending;
        pending = null;
        ArrayList<String> result = new ArrayList<>();
        if (request != null) {
            for (String path : request.checked) {
                if (path != null && !path.contains("://") && new File(path).isFile()) result.add(path);
            }
        }
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        for (int i = 0; i < uris.size(); i++) {
            String path = toFile(request == null ? null : request.context, uris.get(i), i);
            if (path != null && !result.contains(path)) result.add(path);
        }
        if (uris.isEmpty() && request != null && request.cameraFile != null && request.cameraFile.length() > 0) {
            result.add(request.cameraFile.getPath());
        }
        int max = request == null ? Integer.MAX_VALUE : request.selectCount;
        while (result.size() > max) result.remove(result.size() - 1);
        return result;
    }

    private static String toFile(Context context, Uri uri, int index) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (context == null) return null;
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File dir = new File(context.getCacheDir(), "album");
        File out = new File(dir, System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
