/*
 * Declares one parameterless POST that fetches the change-products list as an untyped BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface ProductApi {

    /**
     * 获取商品列表
     */
    @POST("product/get_change_products")
    Observable<BaseJson> getChangeProducts();


}
