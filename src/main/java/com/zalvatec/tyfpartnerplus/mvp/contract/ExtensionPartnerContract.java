/*
 * Links a view that shows one ExtensionPartnerInfoBean with a model whose single parameterless
 * fetch returns an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ExtensionPartnerInfoBean;

import io.reactivex.Observable;

public interface ExtensionPartnerContract {
    public interface ExtensionPartnerView extends IView {
        void showExtensionPartnerInfo(ExtensionPartnerInfoBean bean);
    }
    public interface ExtensionPartnerModel extends IModel {

        Observable<BaseJson> fetchExtensionPartnerInfo();
    }
}
