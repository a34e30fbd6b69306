/*
 * Drives bank card verification. uploadImage sends a card photo as a multipart form and returns
 * the raw ResponseBody for the caller to parse. getBankStatus asks the OCR service to read a card
 * from an image string, getBankInfo looks up bank data by card number, and submitBankIdentity
 * posts the collected identity and bank fields. Only getBankStatus and submitBankIdentity send the
 * user token.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyBankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.BankCardApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.ImageUploadApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OcrApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.IdentifyParams;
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
public class IdentifyBankModel extends BaseModel implements IdentifyBankContract.IdentifyBankModel {

    @Inject
    public IdentifyBankModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 获取银行信息
     *
     * @param cardNum
     * @return
     */
    @Override
    public Observable<BaseJson> getBankInfo(String cardNum) {
        // Only the card number varies; the other two getBanksByGrade arguments are fixed empty
        // strings.
        return mRepositoryManager.obtainRetrofitService(BankCardApi.class).getBanksByGrade(cardNum, "", "");
    }

    /**
     * 提交银行信息
     *
     * @param param
     * @return
     */
    @Override
    public Observable<BaseJson> submitBankIdentity(IdentifyParams param) {
        // Fields map by position: ID number, name, front and back ID pictures, bank card picture,
        // card number and bank id. param must be non-null.
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).identifyPartner(UserEntity.getToken(), param.getIdCardNum(),
                param.getName(), param.getIdCardFrontPic(), param.getIdCardBackPic(),
                param.getBankPic(), param.getBankNum(), param.getBankId());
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

        // The form also carries type from PersonalInfoModel.getFileExtension, platform android and
        // the lower-cased name. For example, Card.JPG is sent as card.jpg here, while the part
        // keeps Card.JPG.
        HashMap<String, String> params = new HashMap<>();
        params.put("type", PersonalInfoModel.getFileExtension(file.getName()));
        params.put("platform", "android");
        params.put("filename", file.getName().toLowerCase());
        return mRepositoryManager.obtainRetrofitService(ImageUploadApi.class).uploadImage(params, partImage);
    }

    /**
     * 图片识别
     *
     * @param image
     * @return
     */
    @Override
    public Observable<BaseJson> getBankStatus(String image) {
        // image is a String, not a file, and the token is read when this method runs.
        return mRepositoryManager.obtainRetrofitService(OcrApi.class).recognizeBankCard(UserEntity.getToken(), image);
    }
}
