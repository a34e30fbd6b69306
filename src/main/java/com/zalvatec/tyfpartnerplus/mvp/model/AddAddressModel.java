/*
 * Saves and edits delivery addresses through AddressApi: updateAddress sends separate fields to
 * saveAddress, while saveAddressInfo unpacks an AddressInfoBean into updateAddress. Both turn the
 * region ids into strings and pass a county id of -1 as null.
 */
package com.zalvatec.tyfpartnerplus.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalvatec.tyfpartnerplus.mvp.contract.AddAddressContract;
import com.zalvatec.tyfpartnerplus.mvp.model.api.service.AddressApi;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.AddressInfoBean;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddAddressModel extends BaseModel implements AddAddressContract.Model{
    private Gson gson;
    private Application application;
    @Inject
    public AddAddressModel(IRepositoryManager repositoryManager,Gson gson,Application application) {
        super(repositoryManager);
        this.gson=gson;
        this.application=application;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    /**
     * 修改收货地址
     *
     * @param receiveName
     * @param mobile
     * @param provinceId
     * @param cityId
     * @param countyId
     * @param fullAddr
     * @param detailAddr
     */
    @Override
    public Observable<BaseJson> updateAddress(String receiveName, String mobile, int provinceId, int cityId, int countyId, String fullAddr, String detailAddr,int bDefault) {

        String token = UserEntity.getToken();
        // The token goes last here. Example: provinceId 11, cityId 1101, countyId -1 and bDefault
        // 1 are sent as "11", "1101", null and "1".
        return mRepositoryManager.obtainRetrofitService(AddressApi.class).saveAddress(receiveName, mobile, String.valueOf(provinceId), String.valueOf(cityId),
                countyId == -1 ? null : String.valueOf(countyId)  , fullAddr, detailAddr, String.valueOf(bDefault), token);

    }

    @Override
    public Observable<BaseJson> saveAddressInfo(AddressInfoBean addressModel) {
        // The token goes first here, then the bean's id; getBDefault is passed as the bean returns
        // it, with no String.valueOf, unlike bDefault in updateAddress.
        return mRepositoryManager.obtainRetrofitService(AddressApi.class).updateAddress(UserEntity.getToken(),
                addressModel.getId(), addressModel.getReceiveName(),addressModel.getMobile(),
                String.valueOf(addressModel.getProvinceId()), String.valueOf(addressModel.getCityId()), addressModel.getCountyId() == -1 ? null : String.valueOf(addressModel.getCountyId()),
                addressModel.getFullAddr(), addressModel.getDetailAddr(), addressModel.getBDefault());
    }
}
