/*
 * Uploads one image as a multipart POST and returns the raw ResponseBody for the caller to parse.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 *  图片上传
 */

public interface ImageUploadApi {


    /**
     * The absolute URL bypasses Retrofit's base URL, and each options entry becomes a query
     * parameter.
     */
    @Multipart
    @POST("https://upload.payments.example/image_upload")
    Observable<ResponseBody> uploadImage(@QueryMap Map<String, String> options, @Part MultipartBody.Part image);



}
