// Stands in for TakePhoto's com.jph.takephoto.app.TakePhotoImpl: system camera (ACTION_IMAGE_CAPTURE), gallery (ACTION_GET_CONTENT) and crop intents; the file path comes back in a TResult.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private static final int RC_CAPTURE = 0x7A01;
    private static final int RC_GALLERY = 0x7A02;
    private static final int RC_CROP = 0x7A03;

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable("takephoto_out");
            cropOptions = (CropOptions) savedInstanceState.getSerializable("takephoto_crop");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("takephoto_out", outPutUri);
        outState.putSerializable("takephoto_crop", cropOptions);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored here, so no progress dialog appears, while the library
        // shows one during compression.
        compressConfig = config;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        this.outPutUri = outPutUri;
        cropOptions = null;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri target = shareable(outPutUri);
        if (target != null) {
            // without a shareable uri the camera returns a thumbnail, saved to outPutUri on return
            intent.putExtra(MediaStore.EXTRA_OUTPUT, target)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        start(intent, RC_CAPTURE);
    }

    @Override
    public void onPickFromGallery() {
        outPutUri = null;
        cropOptions = null;
        start(galleryIntent(), RC_GALLERY);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        cropOptions = options;
        start(galleryIntent(), RC_GALLERY);
    }

    private static Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(TImage.of("")), "没有可用的应用");
        }
    }

    /** A file: uri goes out through the app's FileProvider ("<package>.fileprovider"); null when it has none. */
    private Uri shareable(Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme())) return uri;
        try {
            return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
        } catch (RuntimeException noProvider) {
            return null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != RC_CAPTURE && requestCode != RC_GALLERY && requestCode != RC_CROP) return;
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        if (requestCode == RC_GALLERY && cropOptions != null && data != null && data.getData() != null
                && crop(data.getData())) {
            return;
        }
        if (requestCode == RC_CAPTURE && data != null && data.getExtras() != null
                && data.getExtras().get("data") instanceof Bitmap && outPutUri != null && "file".equals(outPutUri.getScheme())) {
            File file = new File(outPutUri.getPath());
            if (file.length() == 0) {
                try (OutputStream os = new FileOutputStream(file)) {
                    ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 100, os);
                } catch (IOException ignored) {
                    // reported below as a failed take
                }
            }
        }
        Uri source = requestCode == RC_GALLERY ? (data == null ? null : data.getData()) : outPutUri;
        String path = source == null ? null : toPath(source);
        if (path == null || !new File(path).isFile()) {
            listener.takeFail(TResult.of(TImage.of(path == null ? "" : path)), "图片获取失败");
            return;
        }
        TImage image = TImage.of(path);
        if (compressConfig != null) {
            // In this stub, compression runs at once on the caller's thread, inside
            // onActivityResult, before takeSuccess; the library compresses in the background.
            image.setCompressPath(compress(path));
        }
        listener.takeSuccess(TResult.of(image));
    }

    /** Opens the system crop screen; false when there is none (the picked image is then used as it is). */
    private boolean crop(Uri picked) {
        Intent intent = new Intent("com.android.camera.action.CROP").setDataAndType(picked, "image/*")
                .putExtra("crop", "true").putExtra("scale", true)
                .putExtra(MediaStore.EXTRA_OUTPUT, shareable(outPutUri) != null ? shareable(outPutUri) : outPutUri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (cropOptions.getAspectX() > 0) intent.putExtra("aspectX", cropOptions.getAspectX()).putExtra("aspectY", cropOptions.getAspectY());
        if (cropOptions.getOutputX() > 0) intent.putExtra("outputX", cropOptions.getOutputX()).putExtra("outputY", cropOptions.getOutputY());
        if (outPutUri == null || intent.resolveActivity(activity.getPackageManager()) == null) return false;
        activity.startActivityForResult(intent, RC_CROP);
        return true;
    }

    /** File path of the uri; content is copied into the cache dir first. */
    private String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        File out = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return null;
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getPath();
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /** Scales the longer side down to maxPixel and lowers JPEG quality until maxSize bytes; the original on failure. */
    private String compress(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int longest = Math.max(o.outWidth, o.outHeight);
        o.inJustDecodeBounds = false;
        o.inSampleSize = 1;
        while (longest / (o.inSampleSize * 2) >= compressConfig.getMaxPixel()) o.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, o);
        if (bitmap == null) return null;
        float scale = (float) compressConfig.getMaxPixel() / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 90;
        do {
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > compressConfig.getMaxSize() && quality > 10);
        File out = new File(activity.getCacheDir(), "takephoto_compress_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bytes.writeTo(os);
            return out.getPath();
        } catch (IOException e) {
            return null;
        }
    }
}
