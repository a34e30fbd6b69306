/*
 * Pairs a product view with a model. The view shows a product list, a low-to-high price range and
 * a total price. The model fetches categories, the list and a detail, all without parameters.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.ProductInfoBean;

import io.reactivex.Observable;

import java.util.List;

public interface ProductContract {
    public interface ProductView extends IView {
        void showProductList(List<ProductInfoBean> bean);

        void showPriceRange(double low,double high);

        void showTotalPrice(double total);
    }
    public interface ProductModel extends IModel {

        Observable<BaseJson> fetchProductCategories();

        Observable<BaseJson> fetchProductList();

        Observable<BaseJson> fetchProductDetail();
    }
}
