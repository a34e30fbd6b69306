/*
 * A Glide transformation that crops an avatar to a circle at the requested output size through
 * Glide's TransformationUtils. Every instance is equal, hashes alike and writes one fixed id to
 * the disk-cache key, so Glide treats them as one transform and shares cached results.
 */
package com.zalvatec.tyfpartnerplus.app.utils;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops an avatar to a circle.
 */
public class HeadPortraitTransform extends BitmapTransformation {
    private static final String ID = "HeadPortraitTransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Changing the drawing without changing this id would leave older cached circles in use.
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof HeadPortraitTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
