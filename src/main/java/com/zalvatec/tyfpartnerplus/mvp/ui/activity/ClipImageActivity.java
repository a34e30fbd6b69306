/*
 * The crop is computed once in initViews and kept in clipped, so the confirm click only has to
 * compress and write that bitmap. Decoding takes two passes over the uri: one reads only the size
 * to choose a power-of-two sample size, the other decodes the pixels. The centre square is then
 * cut and shrunk to MAX_SIZE if needed. If no bitmap can be produced, the screen closes at once
 * with no result set.
 */
package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.zalvatec.tyfpartnerplus.R;
import com.zalvatec.tyfpartnerplus.app.base.MyBaseActivity;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.mvp.ui.widget.CommonTitleLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 头像裁剪: shows the picture of the intent's data uri cut to its centre square; 确定 saves that
 * square (at most 640 px) as a JPEG in the cache folder and returns its file uri as the result's
 * data.
 */
public class ClipImageActivity extends MyBaseActivity {
    /**
     * Upper bound for the saved square's side, and the lower bound the sample-size loop keeps the
     * decoded short side above.
     */
    private static final int MAX_SIZE = 640;

    /**
     * Set once in initViews; a null result finishes the activity, so the confirm handler only sees
     * a loaded bitmap.
     */
    private Bitmap clipped;

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_clip_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        CommonTitleLayout titleLayout = findViewById(R.id.common_title_view);
        titleLayout.setOnBackClickListener(v -> killMyself());
        findViewById(R.id.btn_clip_cancel).setOnClickListener(this);
        findViewById(R.id.btn_clip_confirm).setOnClickListener(this);
        clipped = loadSquare(getIntent().getData());
        // finish() does not stop this method, so the return is what keeps a null bitmap away from
        // the image view.
        if (clipped == null) {
            ToastUtils.showToast("图片读取失败");
            killMyself();
            return;
        }
        ((ImageView) findViewById(R.id.iv_clip_image)).setImageBitmap(clipped);
    }

    /**
     * The centre square of the picture, down-sampled while decoding and scaled to MAX_SIZE at most.
     */
    private Bitmap loadSquare(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass that allocates no pixels; the stream is then closed and reopened
            // for the real decode.
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int side = Math.min(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Doubles while the decoded short side would still be at least MAX_SIZE. For a
            // 4000x3000 picture: 3000/2=1500 gives 2, 3000/4=750 gives 4, and 3000/8=375 stops the
            // loop, so sampling is 4 and the short side becomes 750. A 1000 px short side stays at
            // 1, since 1000/2=500 is below 640.
            while (side / (options.inSampleSize * 2) >= MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            // A fresh stream is needed because the bounds pass has already consumed the first one.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Centre crop: a 1000x750 bitmap gives size 750 and offsets (125, 0).
            Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
            // Scales only downwards; a 750 square becomes 640, while a 500 square is kept as is.
            return size > MAX_SIZE ? Bitmap.createScaledBitmap(square, MAX_SIZE, MAX_SIZE, true) : square;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clip_confirm:
                // The timestamp makes a new name per click, so earlier crops in the cache folder
                // are not overwritten.
                File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } catch (Exception e) {
                    ToastUtils.showToast("图片保存失败");
                    return;
                }
                setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
                killMyself();
                break;
            case R.id.btn_clip_cancel:
                setResult(RESULT_CANCELED);
                killMyself();
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }
}
