/*
 * Ties a lazily created TakePhoto instance to the activity lifecycle. It is prepared and handed
 * its saved state before super.onCreate, saves its state along with the activity, and receives
 * every activity result. initPhoto fills the protected compressConfig, cropOptions and imageUri,
 * which subclasses read.
 */
package com.dalvirex.shufa.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.model.CompressConfig;
import com.jph.takephoto.model.CropOptions;

import java.io.File;

/**
 * 拍照/选图界面的基类(TakePhoto): getTakePhoto()取得实例, 结果回到takeSuccess/takeFail/takeCancel.
 * initPhoto()准备压缩配置、1:1裁剪配置和新的输出文件imageUri; onCreate时先准备一次.
 */
public abstract class NKLTakePhotoActivity extends ShufaActivity implements TakePhoto.TakeResultListener {

    private TakePhoto takePhoto;
    protected CompressConfig compressConfig;
    protected CropOptions cropOptions;
    protected Uri imageUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the fields and the TakePhoto state exist before anything
        // super.onCreate triggers.
        initPhoto();
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Created on first use, so the lifecycle methods and subclasses all share one
            // instance.
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    /**
     * 压缩到不超过200KB、长边不超过800像素; 裁剪1:1; 输出到缓存目录下新的jpg文件
     */
    public void initPhoto() {
        compressConfig = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).create();
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(false).create();
        // The timestamp makes each call produce a new file name, so calling initPhoto again before
        // another capture leaves the previous photo in place.
        File file = new File(getCacheDir(), "takephoto/" + System.currentTimeMillis() + ".jpg");
        // Creates the takephoto folder under the cache directory on first use.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        imageUri = Uri.fromFile(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, including those for request codes not started through
        // TakePhoto.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
    }
}
