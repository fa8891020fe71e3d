/*
 * Encodes text into a QR code bitmap with ZXing. The writer produces a module matrix scaled to the
 * requested 500x500 size. Each cell is then copied into an opaque black or white ARGB pixel array
 * that fills a new bitmap. Encoding errors reach the caller as WriterException.
 */
package com.dalvirex.shufa.utils.zxing.encode;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片(ZXing)
 */
public class CodeCreator {

    private static final int SIZE = 500;

    /**
     * 把内容编码成500x500的黑白二维码, UTF-8, 边距1
     */
    public static Bitmap createQRCode(String content) throws WriterException {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        // The size is read back from the matrix because the writer can return a larger matrix when
        // the code needs more than 500 pixels.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // The row-major index y*width+x matches the stride of width that is passed to
                // setPixels.
                pixels[y * width + x] = matrix.get(x, y) ? 0xff000000 : 0xffffffff;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
