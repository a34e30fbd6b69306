// Replacement for PictureSelector (com.luck.picture.lib), not served here.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the system's picture picker or camera for a result, and turns that result into pictures
 * saved in the app's cache (cropped to the aspect ratio and compressed when asked).
 */
public final class PictureSelector {

    /** The longest side a picked picture is decoded at. */
    private static final int MAX_SIDE = 2048;

    /** The request whose result obtainMultipleResult reads. */
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The pictures in a picker's or camera's result Intent; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        // Depends on the static pending request, not only on data: with none recorded the list is
        // empty, whereas the library reads the selection from the Intent's extras.
        PictureSelectionModel request = pending;
        if (data == null || request == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<Bitmap> pictures = new ArrayList<>();
        for (Uri uri : uris) {
            // Decoding and saving run here on the caller's thread, writing a new cache file per
            // picture on each call; the library's picker has done this work before the result
            // arrives.
            pictures.add(decode(request.context, uri));
        }
        // A camera started without an output file returns its picture in the "data" extra.
        if (uris.isEmpty()) {
            pictures.add(data.getParcelableExtra("data"));
        }
        for (Bitmap picture : pictures) {
            LocalMedia media = picture == null ? null : save(request, picture);
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static Bitmap decode(Context context, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            Log.w("PictureSelector", "cannot read " + uri, e);
            return null;
        }
    }

    private static LocalMedia save(PictureSelectionModel request, Bitmap bitmap) {
        if (request.enableCrop && request.aspectX > 0 && request.aspectY > 0) {
            // Crops the centred part without asking; the library lets the user choose the area in
            // its crop screen.
            bitmap = centreCrop(bitmap, request.aspectX, request.aspectY);
        }
        File dir = new File(request.context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File file = new File(dir, "IMG_" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, request.compress ? 80 : 100, out);
        } catch (IOException e) {
            Log.w("PictureSelector", "cannot write " + file, e);
            return null;
        }
        return new LocalMedia(request.compress ? file.getPath() : null);
    }

    /** The largest centred part of bitmap with the aspect ratio x:y. */
    private static Bitmap centreCrop(Bitmap bitmap, int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if ((long) width * y > (long) height * x) {
            int croppedWidth = (int) ((long) height * x / y);
            return Bitmap.createBitmap(bitmap, (width - croppedWidth) / 2, 0, croppedWidth, height);
        }
        int croppedHeight = (int) ((long) width * y / x);
        return Bitmap.createBitmap(bitmap, 0, (height - croppedHeight) / 2, width, croppedHeight);
    }
}
