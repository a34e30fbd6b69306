/*
 * Base activity that lets the user pick one image from the camera or gallery and hands a
 * compressed file to the subclass. A subclass calls requestCameraPermission or
 * requestGalleryPermission; once RxPermissions reports all three permissions granted,
 * PictureSelector opens with a 16:9 crop, and both flows return under
 * PictureConfig.CHOOSE_REQUEST. onActivityResult then compresses the first selected image on a new
 * thread and passes the file to onImageCompressed.
 */
package com.zalvatec.tyfpartnerplus.app.base;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.app.utils.ToastUtils;
import com.zalvatec.tyfpartnerplus.app.utils.compress.CompressHelper;

import java.io.File;
import java.util.List;

public abstract class MyBaseUploadActivity<P extends IPresenter> extends MyBaseActivity<P> {

    private final int requestCode = 200;
    /**
     * Assigned in onCreate, so the request methods must not be called before onCreate has run or
     * they hit a null field.
     */
    private RxPermissions rxPermissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rxPermissions = new RxPermissions(this);
    }

    /**
     * Called on the background thread started in onActivityResult, not on the main thread, so
     * implementations must switch threads before touching views.
     */
    protected abstract void onImageCompressed(File file);


    //相机
    @SuppressLint("CheckResult")
    protected void requestCameraPermission() {
        // RxPermissions emits a single true only when every requested permission is granted; one
        // denial gives false and a toast instead of opening the camera.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        openCamera();
                    } else {
                        ToastUtils.showToast("您没有授权相机权限，请在设置中打开授权");
                    }
                }

        );
    }


    //相册
    @SuppressLint("CheckResult")
    protected void requestGalleryPermission() {
        // Asks for the same three permissions as the camera path, so a gallery pick also needs
        // camera access.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        openGallery2();
                    } else {
                        ToastUtils.showToast("您没有授权相机权限，请在设置中打开授权");
                    }
                }
        );
    }

    /**
     * Both flows turn on picker compression, and onActivityResult reads each result's compress
     * path, so the compress setting here and the read there belong together.
     */
    private void openCamera() {
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .withAspectRatio(16, 9)
                .compress(true)// 是否压缩 true or false
                .enableCrop(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Single selection mode with no camera tile and no preview, so one image comes back.
     */
    private void openGallery2() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .withAspectRatio(16, 9)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义

                .isCamera(false)
                .imageSpanCount(4)// 每行显示个数
                .compress(true)// 是否压缩 true or false
                .enableCrop(true)//裁剪
                .circleDimmedLayer(false)
                .showCropFrame(false)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false   true or false
                .showCropGrid(false) // 是否显示裁剪矩形网格 圆形裁剪时建议设为false    true or false
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)//图片预览
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, any result code other than RESULT_OK, and other request codes fall
        // through with nothing done.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // Compression runs on a plain new Thread to keep file work off the main thread;
                // each successful result starts its own thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // A null or empty result list ends the thread without calling
                        // onImageCompressed; otherwise only the first entry is used.
                        if (list != null && list.size() > 0) {
                            // The picker's already compressed file is compressed again here,
                            // capped at 1920 high by 1080 wide with quality 100 and sample size 3.
                            File compressedImageFile1 = new CompressHelper.Builder(MyBaseUploadActivity.this)
                                    .setMaxHeight(1920)
                                    .setMaxWidth(1080)
                                    .setThumbnailQuality(200)
                                    .setQuality(100)
                                    .setSampleSize(3)
                                    .build()
                                    .compressFile(new File(list.get(0).getCompressPath()));
                            onImageCompressed(compressedImageFile1);
                        }
                    }
                }).start();
            }
        }
    }
}
