/*
 * Handles profile image requests. uploadFile sends a file as a multipart image upload through
 * ImageUploadApi, building its form fields from the file name with getFileExtension. fetchFile
 * sends a type string and the user token to PartnerApi.updateIcon. Both return the Retrofit
 * Observable without subscribing.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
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
public class PersonalInfoModel extends BaseModel implements FileUploadContract.Model {
    private Gson gson;
    private Application application;

    @Inject
    public PersonalInfoModel(IRepositoryManager repositoryManager, Gson gson, Application app) {
        super(repositoryManager);
        this.gson = gson;
        this.application = app;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> fetchFile(String type) {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).updateIcon(UserEntity.getToken(), type);
    }

    @Override
    public Observable<ResponseBody> uploadFile(File file) {
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"),file);
        //MultipartBody.Part，字段名为imageFile
        MultipartBody.Part part =
                MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);

        // The part's content type is always image/jpeg, whatever the extension, while the type
        // field below takes the extension from the name. For "Photo.PNG" the part's file name
        // stays "Photo.PNG", type becomes "png" and filename becomes "photo.png".
        HashMap<String, String> params = new HashMap<>();
        // 图片类型
        params.put("type", getFileExtension(file.getName()));
        // 操作系统
        params.put("platform", "android");
        // 文件名
        params.put("filename", file.getName().toLowerCase());

        return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(params, part);
    }

    /**
     * Trims the name, splits it on dots and returns the last piece in lower case, or an empty
     * string when there is no dot. String.split drops trailing empty pieces, so "a.b.JPG" gives
     * "jpg", both "name." and "noext" give "", and ".hidden" gives "hidden". A null name throws
     * NullPointerException.
     */
    public static String getFileExtension(String fullName) {
        String fileName = fullName.trim();
        String[] strings = fileName.split("\\.");
        if (strings.length >= 2) {
            return strings[strings.length - 1].toLowerCase();
        }
        return "";
    }
}
