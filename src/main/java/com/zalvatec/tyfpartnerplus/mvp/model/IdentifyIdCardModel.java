/*
 * Supports ID card recognition through two calls. uploadImage posts one photo as a multipart form
 * to the image upload service and returns the raw ResponseBody. submitIdCard sends front and back
 * image strings, with the current token, to the OCR service. The model keeps no fields, so
 * onDestroy runs only the base cleanup.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ImageUploadApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OcrApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@ActivityScope
public class IdentifyIdCardModel extends BaseModel implements IdentifyIdCardContract.IdentifyIdCardModel {

    @Inject
    public IdentifyIdCardModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * 上传照片
     *
     * @return
     */
    @Override
    public Observable<ResponseBody> uploadImage(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // MultipartBody.Part  这里的partName是用imageFile,后台获取图片的参数
        MultipartBody.Part partImage = MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile); //表单类型

        // The extra fields match the other upload methods: type from
        // PersonalInfoModel.getFileExtension, platform android and a lower-cased filename. The
        // part's media type is image/jpeg for every file.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", PersonalInfoModel.getFileExtension(file.getName()));
        params.put("platform", "android");
        params.put("filename", file.getName().toLowerCase());
        return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(params, partImage);
    }

    /**
     * 识别身份证
     *
     * @param front
     * @param back
     * @return
     */
    @Override
    public Observable<BaseJson> submitIdCard(String front, String back) {
        // front and back are forwarded in that order, and the token is read at call time.
        return mRepositoryManager.obtainRetrofitService(OcrApi.class).recognizeIdCard(UserEntity.getToken(), front, back);
    }
}
