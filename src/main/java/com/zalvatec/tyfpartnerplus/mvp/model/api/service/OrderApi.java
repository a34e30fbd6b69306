package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 *  订单、下单等相关操作
 */
public interface OrderApi {

    /**
     * 订单列表
     */
    @POST("orders/get_order_by_partnerId")
    Observable<BaseJson> listOrdersByPartner(@Query("token") String token, @Query("status") Integer status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 订单详情
     */
    @POST("orders/get_orderdetail_by_partnerId")
    Observable<BaseJson> getOrderDetailByPartner(@Query("token") String token, @Query("orderSn") String orderSn);

    /**
     * 代理商配货/服务订单列表
     */
    @POST("orders/get_order_by_proposerId")
    Observable<BaseJson> listOrdersByProposer(@Query("token") String token, @Query("status") Integer status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 代理商配货/服务订单详情
     */
    @POST("orders/get_orderdetail_by_proposerId")
    Observable<BaseJson> getOrderDetailByProposer(@Query("token") String token, @Query("orderSn") String orderSn);

    /**
     * 机构取消订单
     */
    @POST("orders/cancel_orders")
    Observable<BaseJson> cancelOrders(@Query("token") String token, @Query("orderSn") String orderSn);

    /**
     * （机构）快递单号填写
     *
     * @param token          合伙人Token
     * @param orderSn        订单sn
     * @param quantity       数量
     * @param expressNo      快递单号
     * @param expressCompany 快递公司
     * @param sns            SN数据
     */
    @POST("orders/confirm_give_order")
    Observable<BaseJson> confirmGiveOrder(@Query("token") String token, @Query("orderSn") String orderSn, @Query("quantity") int quantity,
                                          @Query("expressNo") String expressNo, @Query("expressCompany") String expressCompany, @Query("sns") String sns);

    /**
     * 搜索合伙人
     */
    @POST("orders/get_self_partner")
    Observable<BaseJson> searchSelfPartners(@Query("token") String token, @Query("searchKey") String searchKey);

    /**
     * 获取自取服务列表
     * @param token 合伙人Token
     */
    @POST("orders/get_self_services")
    Observable<BaseJson> getSelfServices(@Query("token") String token);

    /**
     * 检查支付密码是否正确
     * @param token 合伙人Token
     * @param paypwd 支付密码
     */
    @POST("orders/check_paypwd")
    Observable<BaseJson> checkPayPassword(@Query("token") String token, @Query("paypwd") String paypwd);

    /**
     * 保存订单
     * @param productId 货品id
     * @param quantity 货品数量
     * @param expressWay 配货方式
     * @param freight 物流费
     * @param receivePartnerId 配货点ID
     * @param deductibleGold 抵扣金币
     * @param address 快递地址
     * @param mobile 收货人手机号
     * @param receiverName 收货人姓名
     */
    @POST("orders/saveOrder")
    Observable<BaseJson> saveOrder(@Query("token") String token, @Query("productId") int productId, @Query("quantity") int quantity, @Query("expressWay") int expressWay,
                                   @Query("freight") int freight, @Query("receivePartnerId") int receivePartnerId, @Query("deductibleGold") int deductibleGold, @Query("address") String address,
                                   @Query("mobile") String mobile, @Query("receiveName") String receiverName, @Query("payWay") int payWay, @Query("payAmount") double payAmount);


    /**
     * 确认订单
     */
    @POST("orders/confirm_orders")
    Observable<BaseJson> confirmOrders(@Query("token") String token,@Query("orderSn") String orderSn);


    /**
     * 获取快递列表
     */
    @POST("orders/get_express_list")
    Observable<BaseJson> getExpressList(@Query("token") String token);


}
