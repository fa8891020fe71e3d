// Stands in for TakePhoto's com.jph.takephoto.app.TakePhoto (take a photo / pick one, optionally cropped and compressed).
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;

/**
 * This interface declares fewer methods than the library's, which also offers picking several
 * images and cropping an existing file.
 */
public interface TakePhoto {
    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }

    /** Camera photo saved to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    void onPickFromGallery();

    /** Gallery image cropped into outPutUri. */
    void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options);

    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** To be called from the host's onActivityResult. */
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
