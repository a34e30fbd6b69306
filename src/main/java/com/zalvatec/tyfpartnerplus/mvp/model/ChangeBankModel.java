/*
 * Supports changing a bank card: looking up banks, requesting a captcha, binding the new card with
 * an SMS code, uploading a photo and a number lookup. Each method returns the Retrofit Observable
 * unsubscribed; all but recognizeIdCard and uploadIdCard send the current token. Gson and
 * Application are private, set only through the constructor and cleared in onDestroy.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.BankCardBindContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.BankCardApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ImageUploadApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OcrApi;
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
public class ChangeBankModel extends BaseModel implements BankCardBindContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public ChangeBankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.gson = gson;
        this.application = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseJson> recognizeIdCard(String idCard) {
        // The value goes to getBanksByGrade as its first argument; the other two arguments are
        // fixed empty strings.
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).getBanksByGrade(idCard, "", "");
    }

    @Override
    public Observable<BaseJson> fetchBankList(String bankName) {
        // Sends only the token and the fixed value 'changeBankCard' to
        // PartnerApi.sendCaptchaToken.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).sendCaptchaToken(UserEntity.getToken(), "changeBankCard");
    }

    @Override
    public Observable<BaseJson> bindBankCard(String bankCard, String bankName, int smsCode, String smsId) {
        // Argument order is token, card number, bank name, then the int smsCode and smsId.
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).changeBankCard(UserEntity.getToken(),bankCard,bankName,smsCode,smsId);
    }

    @Override
    public Observable<ResponseBody> uploadIdCard(File file) {
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpeg"), file);
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("imageFile", file.getName(), requestFile);
        // Same upload shape as BindBankcardModel.uploadBankCardImage: type from the file
        // extension, platform android and a lowercased filename, passed as the map argument of
        // uploadImage.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("type", PersonalInfoModel.getFileExtension(file.getName()));
        headers.put("platform", "android");
        headers.put("filename", file.getName().toLowerCase());
        return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(headers,body);
    }

    @Override
    public Observable<BaseJson> fetchBranchList(String bankId) {
        // bankId goes to OcrApi.recognizeBankCard with the token, the call
        // BindBankcardModel.fetchBankName makes with a card number.
        return mRepositoryManager.obtainRetrofitService(OcrApi.class).recognizeBankCard(UserEntity.getToken(), bankId);
    }
}
