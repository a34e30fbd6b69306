/*
 * Backs the order-confirmation flow with five independent requests: pay-password status,
 * pay-password check, self-pickup points, the partner's addresses, and order creation. Each call
 * adds the current token from UserEntity and returns the Retrofit Observable. The model imposes no
 * order among these calls, so any sequencing between them is left to the presenter.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.app.utils.PasswordUtils;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AddressApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.OrderApi;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.PartnerApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommitProductOrderModel extends BaseModel implements CommitProductOrderContract.Model {

    private Gson gson;
    private Application application;

    @Inject
    public CommitProductOrderModel(IRepositoryManager repositoryManager, Gson gson, Application mApplication) {
        super(repositoryManager);
        this.gson = gson;
        this.application = mApplication;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 校验支付密码是否正确
     *
     * @param password
     * @return
     */
    @Override
    public Observable<BaseJson> checkPayPassword(String password) {
        // The password is encrypted with PasswordUtils before the request is built, so the
        // checkPayPassword call receives only the encrypted value.
        String psd = PasswordUtils.encrypt(password);
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .checkPayPassword(UserEntity.getToken(), psd);
    }

    /**
     * 创建订单,保存订单信息
     *
     * @param supplierId
     * @param goodsId
     * @param goodsNum
     * @param payType
     * @param addressId
     * @param method
     * @param description
     * @param totalNum
     * @param totalMoney
     * @return
     */
    @Override
    public Observable<BaseJson> saveOrder(int supplierId, int goodsId, int goodsNum, int payType,
                                          int addressId, int method, String description, String totalNum,
                                          String totalMoney, int selfId, double deduction) {
        // All eleven values follow the token by position. selfId and deduction, which the Javadoc
        // above leaves out, come last. totalNum and totalMoney travel as strings, while deduction
        // is a double.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class)
                .saveOrder(UserEntity.getToken(), supplierId, goodsId, goodsNum, payType, addressId,
                        method, description, totalNum, totalMoney, selfId, deduction);
    }

    /**
     * 获取自提服务点
     *
     * @return
     */
    @Override
    public Observable<BaseJson> getSelfServices() {
        // This request takes no filter; it is keyed only by the token.
        return mRepositoryManager.obtainRetrofitService(OrderApi.class).getSelfServices(UserEntity.getToken());
    }

    /**
     * 获取地址
     *
     * @return
     */
    @Override
    public Observable<BaseJson> getAddressByPartner() {
        // The second argument is a fixed true on every call.
        return mRepositoryManager.obtainRetrofitService(AddressApi.class).getAddressByPartner(UserEntity.getToken(), true);
    }

    /**
     * Unlike checkPayPassword, which goes to OrderApi, this request is sent to PartnerApi and
     * carries only the token.
     */
    @Override
    public Observable<BaseJson> checkPayPasswordStatus() {
        return mRepositoryManager.obtainRetrofitService(PartnerApi.class).checkPayPasswordStatus(UserEntity.getToken());
    }
}
