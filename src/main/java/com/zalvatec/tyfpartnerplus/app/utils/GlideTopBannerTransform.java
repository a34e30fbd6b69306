/*
 * A Glide bitmap transformation for banners. It takes the largest part of the source with the
 * target ratio, places it by the crop type, and draws it scaled into a pooled width x height
 * bitmap. The disk-cache key, equals and hashCode all use the same three fields, so equal settings
 * share cached results.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Cuts a banner image to the width:height ratio, keeping its top, centre or bottom part, and
 * scales it to width x height.
 */
public class GlideTopBannerTransform extends BitmapTransformation {
    public enum CropType {
        TOP, CENTER, BOTTOM
    }

    private final int width;
    private final int height;
    private final CropType cropType;

    public GlideTopBannerTransform(int width, int height, CropType cropType) {
        this.width = width;
        this.height = height;
        this.cropType = cropType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int srcWidth = toTransform.getWidth();
        int srcHeight = toTransform.getHeight();
        // The largest part of the source with the target ratio.
        int cropWidth = srcWidth;
        // For a 1000x800 source and a 750x300 target, cropHeight = round(1000*300/750) = 400,
        // which fits, so the crop is 1000x400. A 1000x300 source would need 400 > 300, so the crop
        // becomes round(300*750/300) = 750 wide by 300 high.
        int cropHeight = Math.round(srcWidth * (float) height / width);
        if (cropHeight > srcHeight) {
            cropHeight = srcHeight;
            cropWidth = Math.round(srcHeight * (float) width / height);
        }
        // The crop is always centred across; only its vertical place depends on the crop type, so
        // BOTTOM on the 1000x800 source gives top = 800 - 400 = 400.
        int left = (srcWidth - cropWidth) / 2;
        int top;
        if (cropType == CropType.TOP) {
            top = 0;
        } else if (cropType == CropType.BOTTOM) {
            top = srcHeight - cropHeight;
        } else {
            top = (srcHeight - cropHeight) / 2;
        }
        // getConfig() can be null, so ARGB_8888 is used then.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        // The filter flag smooths the scaling from the crop to the target size.
        new Canvas(result).drawBitmap(toTransform, new Rect(left, top, left + cropWidth, top + cropHeight),
                new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideTopBannerTransform" + width + "x" + height + cropType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideTopBannerTransform)) {
            return false;
        }
        GlideTopBannerTransform other = (GlideTopBannerTransform) o;
        return width == other.width && height == other.height && cropType == other.cropType;
    }

    @Override
    public int hashCode() {
        return (width * 31 + height) * 31 + cropType.hashCode();
    }
}
