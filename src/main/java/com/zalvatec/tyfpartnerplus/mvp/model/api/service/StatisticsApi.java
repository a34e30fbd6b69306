/*
 * Declares the Retrofit calls behind the statistics screens. These cover partner invitation and
 * activation counts, figures for institutions a partner created, institution lists and details,
 * partner and team daily and monthly breakdowns, and line-chart data. Most calls read data, but
 * initChangePartner, changePartner and updateBusinessFee submit changes. Every call is a POST
 * whose arguments travel only as URL query parameters, and each returns an untyped BaseJson that
 * the caller parses. Paged lists take pageNo and pageSize, and several calls take an int flag that
 * the server reads to choose a variant.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The int arguments are always sent, even when they are 0, but null Integer or String arguments
 * are left out of the query. For example, listRecommendPartners(token, null, null, 2, 1, 20) sends
 * token, orderType=2, pageNo=1 and pageSize=20, with no nameOrTel or showType. listBusinesses
 * sends its queryStatus argument under the query name status. updateBusinessFee takes no token,
 * and it sends the fee and version strings exactly as given.
 */
public interface StatisticsApi {

    /**
     * 只统计合伙人邀请统计之每日的详细数据
     *
     * @param token 用户登录token
     */
    @POST("statistics/getOnlyPartnerData")
    Observable<BaseJson> getOnlyPartnerData(@Query("token") String token);

    /**
     * 合伙人创建的机构之每日的详细数据
     *
     * @param token 用户登录token
     */
    @POST("statistics/getRecommendPartnerData")
    Observable<BaseJson> getRecommendPartnerData(@Query("token") String token);

    /**
     * 合伙人信息和机构之全网信息统计
     */
    @POST("statistics/partnerSurveyData")
    Observable<BaseJson> getPartnerSurveyData(@Query("token") String token);

    /**
     * 合伙人创建的机构之信息
     */
    @POST("statistics/getRecommendPartnerCount")
    Observable<BaseJson> getRecommendPartnerCount(@Query("token") String token, @Query("flag") int flag);

    /**
     * 只统计合伙人邀请统计之信息
     */
    @POST("statistics/getOnlyPartnerCount")
    Observable<BaseJson> getOnlyPartnerCount(@Query("token") String token, @Query("flag") int flag);

    /**
     * 只统计合伙人邀请统计之激活的信息
     */
    @POST("statistics/partnerActivateCountInfo")
    Observable<BaseJson> getPartnerActivateCountInfo(@Query("token") String token, @Query("partnerId") int partnerId, @Query("flag") int flag);

    /**
     * 推荐合伙人列表
     */
    @POST("statistics/recommendPartnerList")
    Observable<BaseJson> listRecommendPartners(@Query("token") String token, @Query("nameOrTel") String nameOrTel, @Query("showType") Integer showType,
                                               @Query("orderType") Integer orderType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 合伙人创建的机构之额度和分润统计数据
     */
    @POST("statistics/partnerMoneyCountInfo")
    Observable<BaseJson> getPartnerMoneyCountInfo(@Query("token") String token, @Query("partnerId") int partnerId, @Query("flag") int flag);

    /**
     * 获取每日激活统计
     */
    @POST("statistics/getYesterdayPartnerActivateCount")
    Observable<BaseJson> getYesterdayActivateCount(@Query("token") String token);

    /**
     * 获取合伙人item的统计
     */
    @POST("statistics/getPartnerDetail")
    Observable<BaseJson> getPartnerDetail(@Query("token") String token, @Query("partnerId") int partnerId);

    // ================================== 机构首页统计 ==================================

    /**
     * 机构展示基本信息
     */
    @POST("business/getBusiness")
    Observable<BaseJson> getBusiness(@Query("token") String token, @Query("businessId") int businessId);

    /**
     * 初始化机构转签
     */
    @POST("business/init_changepartner")
    Observable<BaseJson> initChangePartner(@Query("token") String token, @Query("businessId") int businessId);

    /**
     * 提交机构转签
     */
    @POST("business/change_partner")
    Observable<BaseJson> changePartner(@Query("token") String token, @Query("businessId") int businessId, @Query("neoPartnerId") int neoPartnerId);

    /**
     * 我下面的机构列表统计
     */
    @POST("statistics/businessList")
    Observable<BaseJson> listBusinesses(@Query("token") String token, @Query("chooseType") int chooseType, @Query("businessNameOrTel") String businessNameOrTel,
                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("orderType") Integer orderType, @Query("status") String queryStatus);


    // ===══════════════════════════════ 机构详细信息对话框 ══════════════════════════════════════
    /**
     *  获取详细信息的交易数据
     */
    @POST("statistics/businessTransctionInfo")
    Observable<BaseJson> getBusinessTransactionInfo(@Query("token") String token, @Query("businessId") int businessId, @Query("flag") int flag);

    /**
     *  获取详细信息的基础信息
     */
    @POST("statistics/getBusinessInfo")
    Observable<BaseJson> getBusinessInfo(@Query("token") String token, @Query("businessId") int businessId);

    /**
     *  更改机构的费率
     */
    @POST("business/updateBusinessFee")
    Observable<BaseJson> updateBusinessFee(@Query("businessId") int businessId, @Query("standardFee") String standardFee,
                                           @Query("unStandardFee") String unStandardFee, @Query("version") String version);

    // ================================= 合伙人首页统计 =============================================

    /**
     *  合伙人基本信息
     */
    @POST("statistics/getPartnerBrief")
    Observable<BaseJson> getPartnerBrief(@Query("token") String token);

    /**
     *  合伙人机构基本信息
     */
    @POST("statistics/getPartnerBusinessBrief")
    Observable<BaseJson> getPartnerBusinessBrief(@Query("token") String token);

    // ========================= 账户明细-我的统计信息 =====================================

    /**
     *  获取我的机构统计数据
     */
    @POST("statistics/myInsStatisstics")
    Observable<BaseJson> getMyInsStatistics(@Query("token") String token);

    // ==│                            我的首页统计                                        │===
    // ==│──────────────────────────────── 详 情 ────────────────────────────────────────│===

    /**
     * 我的详情信息-基本信息
     */
    @POST("statistics/getPartnerInfo")
    Observable<BaseJson> getPartnerInfo(@Query("token") String token, @Query("partnerId") int partnerId);

    // ==│──────────────────────────────── 列 表 ────────────────────────────────────────│===

    /**
     * 获取合伙人之每日的详细数据
     */
    @POST("statistics/getPartnerEveryDayStatistics")
    Observable<BaseJson> getPartnerEveryDayStatistics(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取合伙人之每月的详细数据
     */
    @POST("statistics/getPartnerEveryMonthStatistics")
    Observable<BaseJson> getPartnerEveryMonthStatistics(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    // ==│───────────────────────────── 我团队的数据 ──────────────────────────────────│===

    /**
     * 获取团队之每日的详细数据
     */
    @POST("statistics/getPartnerTeamEveryDayStatistics")
    Observable<BaseJson> getPartnerTeamEveryDayStatistics(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取团队之每月的详细数据
     */
    @POST("statistics/getPartnerTeamEveryMonthStatistics")
    Observable<BaseJson> getPartnerTeamEveryMonthStatistics(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 获取团队之每日的折线数据
     */
    @POST("statistics/getPartnerTeamLineEveryDayStatistics")
    Observable<BaseJson> getPartnerTeamLineEveryDayStatistics(@Query("token") String token, @Query("flag") int flag);

    /**
     *  上月统计额度和激活
     */
    @POST("statistics/partnerBeforeMonthStatistic")
    Observable<BaseJson> getPartnerBeforeMonthStatistic(@Query("token") String token);


}
