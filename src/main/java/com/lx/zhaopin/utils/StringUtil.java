package com.lx.zhaopin.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

public class StringUtil {

    private static final int MAX_SIDE = 1024;

    /** Decodes an image file, scaled down by powers of two to at most about 1024 px a side. */
    public static Bitmap decodeFile(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int scale = 1;
        while (options.outWidth / (scale * 2) >= MAX_SIDE || options.outHeight / (scale * 2) >= MAX_SIDE) {
            scale *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = scale;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
