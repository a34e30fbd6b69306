/*
 * Handles bank card input: checking a card number's type, uploading a card photo and looking up a
 * bank name from a card number. The two lookups send the current token with the number and return
 * BaseJson; the upload builds a multipart part plus a map of file details and returns the raw
 * ResponseBody for the caller to read.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardOcrContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ActivityPayApi;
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

public class BindBankcardModel extends BaseModel implements BankCardOcrContract.Model {

  @Inject Gson gson;
  @Inject Application application;

  @Inject public BindBankcardModel(IRepositoryManager repositoryManager, Gson gson,
      Application application) {
    super(repositoryManager);
    this.gson = gson;
    this.application = application;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    this.gson = null;
    this.application = null;
  }

  @Override public Observable<BaseJson> recognizeBankCard(String account) {

    // The fixed code 'checkcardtype' and the token precede the card number.
    return mRepositoryManager.obtainRetrofitService(ActivityPayApi.class).checkCardType("checkcardtype", UserEntity.getToken(), account);
  }

  @Override public Observable<ResponseBody> uploadBankCardImage(File file) {
    // The media type is fixed to image/jpeg whatever the file's extension; the extension is
    // reported separately in the map's type entry.
    RequestBody requestFile =
        RequestBody.create(MediaType.parse("image/jpeg"), file);
    MultipartBody.Part body =
        MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
    HashMap<String, String> map = new HashMap<>();
    // Only filename is lowercased: a file named Card.JPG is sent with part name Card.JPG and
    // filename card.jpg.
    map.put("type",PersonalInfoModel.getFileExtension(file.getName()));
    map.put("platform","android");
    map.put("filename",file.getName().toLowerCase());

    return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(map, body);
  }

    @Override
    public Observable<BaseJson> fetchBankName(String bankCardNum) {
        return mRepositoryManager.obtainRetrofitService(OcrApi.class).recognizeBankCard(UserEntity.getToken(), bankCardNum);
    }
}
