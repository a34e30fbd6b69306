/*
 * Sends user feedback and uploads the images that go with it. submitFeedback posts the text, a
 * mobile number and an images string, together with the current token, to the partner service.
 * uploadImage sends one file as a multipart form to the image upload service and returns the raw
 * ResponseBody, so the caller parses the reply itself. Neither method subscribes to what it
 * returns.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ImageUploadApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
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
public class FeedBackModel extends BaseModel implements FeedBackContract.FeedBackModel2 {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;

    }

    /**
     * 提交反馈
     *
     * @param context
     * @param mobile
     * @param images
     * @return
     */
    @Override
    public Observable<BaseJson> submitFeedback(String context, String mobile, String images) {
        // images is a single String passed as given; this method does not build it from upload
        // results.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).saveSuggest(UserEntity.getToken(), context, mobile, images);
    }

    /**
     * 上传图片
     *
     * @param file
     * @return
     */
    @Override
    public Observable<ResponseBody> uploadImage(File file) {
        // 创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // MultipartBody.Part  这里的partName是用imageFile,后台获取图片的参数
        MultipartBody.Part partImage = MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile); //表单类型

        // These form fields go with the file part. For a file named IMG_01.PNG, the part keeps
        // IMG_01.PNG while filename becomes img_01.png, and type comes from
        // PersonalInfoModel.getFileExtension. The part's media type is image/jpeg whatever the
        // extension is.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", PersonalInfoModel.getFileExtension(file.getName()));
        params.put("platform", "android");
        params.put("filename", file.getName().toLowerCase());
        return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(params, partImage);
    }
}
