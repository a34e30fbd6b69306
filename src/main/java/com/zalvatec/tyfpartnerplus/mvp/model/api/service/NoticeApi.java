package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 通知消息 - 系统消息
 */
public interface NoticeApi {

    /**
     * 获取置顶公告
     */
    @POST("notice/show_top_notice")
    Observable<BaseJson> getTopNotice(@Query("token") String token);

    /**
     * 获取通知列表
     */
    @POST("notice/get_notice_by_id")
    Observable<BaseJson> listNotices(@Query("token") String token, @Query("pageSize") int pageSize, @Query("pageNo") int pageNo);

    /**
     * 删除通知
     */
    @POST("notice/delete_notice")
    Observable<BaseJson> deleteNotice(@Query("token") String token, @Query("noticeId") int noticeId, @Query("type") String type);


    /**
     * 阅读完通知后更新通知的阅读状态
     */
    @POST("notice/read_notice_by_id")
    Observable<BaseJson> markNoticeRead(@Query("token") String token, @Query("noticeId") int noticeId, @Query("type") String type);


    /**
     * 系统消息
     */
    @POST("common/getSysMessage")
    Observable<BaseJson> listSysMessages(@Query("action") String action, @Query("token") String token, @Query("userId") String userId, @Query("pageNo") String pageNo, @Query("pageSize") String pageSize);


    /**
     * 系统消息详情
     */
    @POST("common/getSysMessageDetail")
    Observable<BaseJson> getSysMessageDetail(@Query("action") String action, @Query("token") String token, @Query("noticeId") String noticeId, @Query("receiveId") String receiveId);



}
