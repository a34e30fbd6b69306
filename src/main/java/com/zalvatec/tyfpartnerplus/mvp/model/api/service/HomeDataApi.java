/*
 * Retrofit endpoints for home screen data: index pages, menus, product and machine types, merchant
 * codes, business search, daily and monthly figures, account info, location reporting and the
 * secrets version. Each is a POST with query parameters that yields a BaseJson Observable. The
 * daily and monthly methods share one shape: a token with primitive int pageNo and pageSize, which
 * are therefore always sent.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomeDataApi {

    @POST("app/machineTypeList")
    Observable<BaseJson> getMachineTypeList(@Query("action") String action);

    @POST("app/getgryjday")
    Observable<BaseJson> getGryJDay(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The Java argument claName is sent under the key cla.
     */
    @POST("app/getMcc")
    Observable<BaseJson> getMcc(@Query("grade") String grade, @Query("cla") String claName, @Query("seat") String seat);

    /**
     * pageNo and pageSize are boxed here, unlike the other paged calls, so null values are left
     * out of the query.
     */
    @POST("app/businessList")
    Observable<BaseJson> searchBusiness(@Query("keyword") String keyword, @Query("desc") String desc, @Query("chooseType") String chooseType, @Query("busineType") int busineType, @Query("pageNo") Integer pageNo, @Query("pageSize") Integer pageSize);

    /**
     * Sends nine string values with no checks; any null value is omitted.
     */
    @POST("app/locationinfo")
    Observable<BaseJson> reportLocation(@Query("ip") String ip, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("cityName") String cityName, @Query("provinceName") String provinceName, @Query("addrType") String addrType, @Query("phoneModel") String phoneModel, @Query("phoneId") String phoneId, @Query("systemv") String systemv);

    @POST("account/get_accountInfo")
    Observable<BaseJson> getAccountInfo(@Query("token") String token);

    @POST("app/getgryjmonth")
    Observable<BaseJson> getGryJMonth(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("app/getindex")
    Observable<BaseJson> getIndex(@Query("action") String action);


    @POST("app/gethuobanyjday")
    Observable<BaseJson> getHuobanYjDay(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Same parameter as getIndex but on the app/v1 path.
     */
    @POST("app/v1/getindex")
    Observable<BaseJson> getIndexV1(@Query("action") String action);


    @POST("app/gethuobanyjmonth")
    Observable<BaseJson> getHuobanYjMonth(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    @POST("app/getAppmenu")
    Observable<BaseJson> getAppMenu(@Query("appType") String appType);


    @POST("app/getgrsyday")
    Observable<BaseJson> getGrsYDay(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    @POST("app/getProductType")
    Observable<BaseJson> getProductType(@Query("lv") String lv);


    @POST("app/getgrsymonth")
    Observable<BaseJson> getGrsMonth(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("app/getAreaCode")
    Observable<BaseJson> getAreaCode(@Query("grade") String grade);

    /**
     * Query(value = "appType") is the same as Query("appType").
     */
    @POST("app/getservicesheet")
    Observable<BaseJson> getServiceSheet(@Query(value = "appType") String appType);

    @POST("app/v1/getPerformanceDetail")
    Observable<BaseJson> getPerformanceDetail(@Query(value = "action") String action);

    //获取策略版本
    @POST("common/getSecretsVersion")
    Observable<BaseJson> getSecretsVersion(@Query("policyVersion") String policyVersion);


}
