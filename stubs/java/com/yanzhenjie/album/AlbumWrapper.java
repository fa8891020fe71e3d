// Stands in for Album 1.0.x's com.yanzhenjie.album.AlbumWrapper: opens the system image picker (ACTION_GET_CONTENT), optionally offering the camera too.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.ArrayList;

public class AlbumWrapper {
    private final Activity activity;
    private int selectCount = Integer.MAX_VALUE;
    private boolean camera;
    private ArrayList<String> checkedList = new ArrayList<>();

    AlbumWrapper(Activity activity) {
        this.activity = activity;
    }

    /** Most images the result may hold (already checked ones included). */
    public AlbumWrapper selectCount(int count) {
        selectCount = count;
        return this;
    }

    /** The system picker lays out its own grid; kept for the callers. */
    public AlbumWrapper columnCount(int count) {
        return this;
    }

    /** Also offers taking a new photo (needs a FileProvider at "<package>.fileprovider" that covers the cache dir). */
    public AlbumWrapper camera(boolean hasCamera) {
        camera = hasCamera;
        return this;
    }

    /** Paths picked before: local files among them stay in the result. */
    public AlbumWrapper checkedList(ArrayList<String> list) {
        checkedList = list == null ? new ArrayList<String>() : new ArrayList<>(list);
        return this;
    }

    /** The system picker has its own colours; kept for the callers. */
    public AlbumWrapper statusBarColor(int color) {
        return this;
    }

    /** The system picker has its own colours; kept for the callers. */
    public AlbumWrapper toolBarColor(int color) {
        return this;
    }

    public void start(int requestCode) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        // The system picker cannot cap how many images are picked, so extra picks are cut off
        // later in Album.parseResult, which keeps the first ones. Album's own picker stops the
        // user at the limit.
        if (selectCount > 1) {
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        Intent intent = pick;
        File cameraFile = null;
        if (camera) {
            File file = new File(activity.getCacheDir(), "album_" + System.currentTimeMillis() + ".jpg");
            try {
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
                cameraFile = file;
            } catch (RuntimeException noProvider) {
                // no FileProvider (or no path for the cache dir): gallery only
            }
        }
        Album.pending = new Album.Request(activity.getApplicationContext(), selectCount, checkedList, cameraFile);
        activity.startActivityForResult(intent, requestCode);
    }
}
