// Stands in for TakePhoto's com.jph.takephoto.model.TResult (the image(s) a take delivered).
package com.jph.takephoto.model;

import java.util.ArrayList;

public class TResult {
    private final ArrayList<TImage> images = new ArrayList<>();

    public static TResult of(TImage image) {
        TResult result = new TResult();
        result.images.add(image);
        return result;
    }

    public TImage getImage() {
        return images.isEmpty() ? null : images.get(0);
    }
}
