/*
 * Retrofit endpoints for regions and the user's delivery addresses, each a POST with query
 * parameters returning a BaseJson Observable. The types of the same key vary between methods:
 * addressId is int in delete and update but String in setDefaultAddress, and bDefault is int,
 * Boolean or String. Retrofit writes each value with its string form, so int 1 becomes "1" and
 * Boolean true becomes "true".
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    @POST("region/get_by_grade")
    Observable<BaseJson> getRegionByGrade(@Query("grade") String grade);

    @POST("address/delete_address")
    Observable<BaseJson> deleteAddress(@Query("token") String token, @Query("addressId") int addressId);

    @POST("address/update_address")
    Observable<BaseJson> updateAddress(@Query("token") String token, @Query("addressId") int addressId, @Query("receiveName") String receiveName, @Query("mobile") String mobile, @Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("countyId") String countyId, @Query("fullAddr") String fullAddr, @Query("detailAddr") String detailAddr, @Query("bDefault") int bDefault);

    /**
     * A null bDefault is omitted from the query rather than sent.
     */
    @POST("address/get_by_partner")
    Observable<BaseJson> getAddressByPartner(@Query("token") String token, @Query("bDefault") Boolean bDefault);

    @POST("address/set_bDefault")
    Observable<BaseJson> setDefaultAddress(@Query("token") String token, @Query("addressId") String addressId);

    /**
     * Unlike the other address calls, token comes last here; only the key names matter to the
     * server.
     */
    @POST("address/save_address")
    Observable<BaseJson> saveAddress(@Query("receiveName") String receiveName, @Query("mobile") String mobile, @Query("provinceId") String provinceId, @Query("cityId") String cityId, @Query("countyId") String countyId, @Query("fullAddr") String fullAddr, @Query("detailAddr") String detailAddr, @Query("bDefault") String bDefault, @Query("token") String token);

}
