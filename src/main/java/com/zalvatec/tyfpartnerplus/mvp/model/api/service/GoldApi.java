/*
 * Retrofit endpoints for the user's gold balance, totals, detail and paged list, each a POST
 * returning a BaseJson Observable.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GoldApi {
    @POST("gold/get_mygold")
    Observable<BaseJson> getMyGold(@Query("token") String token);

    @POST("gold/get_gold_detail")
    Observable<BaseJson> getGoldDetail(@Query("token") String token, @Query("detailId") int detailId);

    /**
     * type is a boxed Integer, so passing null drops it from the query, while pageNo and pageSize
     * are always sent.
     */
    @POST("gold/get_gold_list")
    Observable<BaseJson> getGoldList(@Query("token") String token, @Query("type") Integer type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("gold/getAllGold")
    Observable<BaseJson> getAllGold(@Query("token") String token);

}
