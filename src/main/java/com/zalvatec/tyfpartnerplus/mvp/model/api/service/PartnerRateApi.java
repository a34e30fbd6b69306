/*
 * Retrofit endpoints for the partner list and for rate change records, each a POST with query
 * parameters. The two list calls deserialize into BaseListJson of RateChangeBean, the others into
 * BaseJson.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseListJson;
import com.zalvatec.tyfpartnerplus.mvp.model.entity.RateChangeBean;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 伙伴收益率 API 接口
 */
public interface PartnerRateApi {

    /**
     * Sends only the paging strings, with no token.
     */
    @POST("app/getpartnerList")
    Observable<BaseJson> getPartnerList(@Query("pageNo") String pageNo, @Query("pageSize") String pageSize);

    //获取收益变更列表
    @POST("updateRateLog/getList")
    Observable<BaseListJson<RateChangeBean>> getRateChangeList(@Query("redisPartnerId") String redisPartnerId, @Query("updateStatus") String updateStatus, @Query("pageSize") String pageSize, @Query("pageNo") String pageNo);

    //取消收益变更申请
    @POST("updateRateLog/cancelUpdate")
    Observable<BaseJson> cancelRateUpdate(@Query("id") String id, @Query("updateStatus") String updateStatus);

    //获取我的收益变更列表
    @POST("updateRateLog/getMyList")
    Observable<BaseListJson<RateChangeBean>> getMyRateChangeList(@Query("redisPartnerId") String redisPartnerId, @Query("updateStatus") String updateStatus, @Query("pageSize") String pageSize, @Query("pageNo") String pageNo);

}
