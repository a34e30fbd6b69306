/*
 * Links a view showing one ProductInfoBean, the type ProductContract lists, with a model whose
 * parameterless fetch returns an Observable of BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;

import io.reactivex.Observable;

public interface ProductDetailContract {
    public interface ProductDetailView extends IView {
        void showProductDetail(ProductInfoBean bean);
    }
    public interface ProductDetailModel extends IModel {

        Observable<BaseJson> fetchProductDetail();
    }
}
