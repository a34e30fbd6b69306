package com.zalvatec.tyfpartnerplus.mvp.model.api.service;

import com.zalvatec.tyfpartnerplus.mvp.model.entity.BaseJson;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MachineOrderApi {


    // ======================= 调拨 =======================

    /**
     * 调拨单列表
     * @param token 合伙人Token
     * @param type 调拨类型
     * @param pageNo 页码
     * @param pageSize 分页大小
     */
    @POST("change_order/ins_gives")
    Observable<BaseJson> listGiveOrders(@Query("token") String token, @Query("type") int type,
                                        @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 调拨机具查询
     * @param token 合伙人Token
     * @param type 调拨类型
     * @param status 状态
     * @param pageNo 页码
     * @param pageSize 分页大小
     */
    @POST("change_order/ins_gives")
    Observable<BaseJson> listGiveOrdersByStatus(@Query("token") String token, @Query("type") int type, @Query("status") int status,
                                                @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 创建调拨单
     * @param token 合伙人Token
     * @param receiverId 收货人id
     * @param sns 机具sn
     */
    @POST("change_order/give_create")
    Observable<BaseJson> createGiveOrder(@Query("token") String token, @Query("receiverId") int receiverId, @Query("sns") String sns);


    // ======================= 转拨 =======================

    /**
     * 转拨单列表
     * @param token 合伙人Token
     * @param type 类型
     * @param pageNo 分页参数
     * @param pageSize 分页大小
     */
    @POST("change_order/ins_changes")
    Observable<BaseJson> listChangeOrders(@Query("token") String token, @Query("type") int type,
                                          @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * 机构查看自己申请的转拨单
     * @param token 合伙人Token
     * @param type 类型
     * @param status 状态
     * @param pageNo 页码
     * @param pageSize 分页大小
     */
    @POST("change_order/ins_changes")
    Observable<BaseJson> listChangeOrdersByStatus(@Query("token") String token, @Query("type") int type, @Query("status") int status,
                                                  @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 创建转拨单
     * @param token 合伙人Token
     * @param sns 机具
     * @param type 转拨类型
     */
    @POST("change_order/inchange_create")
    Observable<BaseJson> createInchangeOrder(@Query("token") String token, @Query("sns") String sns, @Query("type") int type);


    /**
     * 获取机具
     * @param token 合伙人Token
     * @param orderId 订单号
     * @param type 机具类型
     * @param pageNo 页码
     * @param pageSize 分页大小
     */
    @POST("change_order/order_machines")
    Observable<BaseJson> listOrderMachines(@Query("token") String token, @Query("orderId") String orderId, @Query("flag") int type,
                                              @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 接受转拨
     * @param token 合伙人Token
     * @param orderId 订单号
     * @param sns sn
     */
    @POST("change_order/inchange_receive")
    Observable<BaseJson> receiveInchange(@Query("token") String token, @Query("orderId") String orderId, @Query("sns") String sns);


    /**
     * 查看拨发详情
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/give_details")
    Observable<BaseJson> getGiveDetails(@Query("token") String token, @Query("orderId") String orderId);


    /**
     * 拒绝转拨
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/inchange_refuse")
    Observable<BaseJson> refuseInchangeOrder(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * 重新转拨
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/inchange_recnew")
    Observable<BaseJson> renewInchangeOrder(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * 机构转拨详情
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/inchange_details")
    Observable<BaseJson> getInchangeDetails(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * 拒绝该笔调拨
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/give_refuse")
    Observable<BaseJson> refuseGiveOrder(@Query("token") String token, @Query("orderId") String orderId);


    /**
     * 接受该笔调拨
     * @param token 合伙人Token
     * @param orderId 调拨单号
     */
    @POST("change_order/give_receive")
    Observable<BaseJson> acceptGiveOrder(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * 撤回调拨
     * @param token 合伙人Token
     * @param orderId 调拨单号
     */
    @POST("change_order/give_cancel")
    Observable<BaseJson> cancelGiveOrder(@Query("token") String token, @Query("orderId") String orderId);


    /**
     * 收回机具
     * @param sns 机具sn号
     * @param machineOwnerId 机具拥有者
     */
    @POST("change_order/get_back")
    Observable<BaseJson> getBackMachines(@Query("sns") String sns, @Query("machineOwnerId") String machineOwnerId);



    // ======================= 绑定 =======================

    /**
     * 机构申请绑定
     * @param token 合伙人Token
     * @param machineId 机具id
     * @param bindReasonId 绑定选择理由id
     */
    @POST("changeBind/apply_bind")
    Observable<BaseJson> applyBind(@Query("token") String token, @Query("machineId") int machineId, @Query("bindReasonId") int bindReasonId);

    /**
     * 通过合伙人角色获取绑定单列表
     * @param token 合伙人Token
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @POST("changeBind/get_changebinds_partner")
    Observable<BaseJson> listChangeBindsByPartner(@Query("token") String token, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 通过机构角色获取绑定单列表
     * @param token 合伙人Token
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @POST("changeBind/get_changebinds_institution")
    Observable<BaseJson> listChangeBindsByInstitution(@Query("token") String token,  @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 通过合伙人角色获取绑定单列表
     * @param token 合伙人Token
     * @param bindStatus 绑定单状态
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @POST("changeBind/get_changebinds_partner")
    Observable<BaseJson> listChangeBindsByPartnerStatus(@Query("token") String token, @Query("bindStatus") int bindStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 合伙人处理绑定申请
     * @param token 合伙人Token
     * @param changeBindId 绑定单Id
     * @param bPass 是否同意
     */
    @POST("changeBind/handle_bind_audit")
    Observable<BaseJson> handleBindAudit(@Query("token") String token, @Query("changeBindId") int changeBindId, @Query("bPass") boolean bPass);

    /**
     * 通过机构角色获取绑定单列表
     * @param token 合伙人Token
     * @param bindStatus 绑定单状态
     * @param pageNum 页码
     * @param pageSize 分页大小
     */
    @POST("changeBind/get_changebinds_institution")
    Observable<BaseJson> listChangeBindsByInstitutionStatus(@Query("token") String token, @Query("bindStatus") int bindStatus, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 查看绑定单详情
     * @param token 合伙人Token
     * @param changeBindId 绑定单Id
     */
    @POST("changeBind/get_bindinfo")
    Observable<BaseJson> getBindInfo(@Query("token") String token, @Query("changeBindId") int changeBindId);


    /**
     * 合伙人初始化绑定申请
     * @param token 合伙人Token
     * @param machineId 机具Id
     */
    @POST("changeBind/init_bind")
    Observable<BaseJson> initBind(@Query("token") String token, @Query("machineId") int machineId);

    /**
     * 合伙人绑定新机具
     * @param token 合伙人Token
     * @param changeBindId 绑定单Id
     * @param neoMachineId 新机具Id
     */
    @POST("changeBind/change_machine")
    Observable<BaseJson> changeMachine(@Query("token") String token, @Query("changeBindId") int changeBindId, @Query("neoMachineId") int neoMachineId);

    /**
     *合伙人确认绑定新机具
     * @param token 合伙人Token
     * @param changeBindId 绑定单Id
     */
    @POST("changeBind/confirm_neomachine")
    Observable<BaseJson> confirmNeoMachine(@Query("token") String token, @Query("changeBindId") int changeBindId);

    /**
     * 修改机具费率
     * @param sns 机具sn号
     * @param standardFee 标准费率
     * @param unStandardFee 非标准费率
     * @param version 版本号
     */
    @POST("machine/updateMachineFee")
    Observable<BaseJson> updateMachineFee(@Query("sns") String sns, @Query("standardFee") String standardFee, @Query("unStandardFee") String unStandardFee, @Query("version") String version);

    /**
     * 修改机具是否打款
     * @param updateStatus 打款标识
     * @param kfAmount 打款金额
     * @param sns 打款sn
     */
    @POST("machine/updateChargeFlag")
    Observable<BaseJson> updateChargeFlag(@Query("updateStatus") String updateStatus, @Query("kfAmount") int kfAmount, @Query("sns") String sns);

    // ======================= 解绑 =======================


    /**
     * 申请解绑
     */
    @POST("unbind/apply_unbind")
    Observable<BaseJson> applyUnbind(@Query("token") String token, @Query("machineId") int machineId, @Query("reason") String reason);


    /**
     * 获得解绑列表
     */
    @POST("unbind/get_unbinds")
    Observable<BaseJson> listUnbinds(@Query("token") String token, @Query("institutionId") Integer institutionId, @Query("status") Integer status, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取解绑详细
     */
    @POST("unbind/get_by_id")
    Observable<BaseJson> getUnbindById(@Query("token") String token, @Query("unBindId") int unBindId);


    /**
     * 机构处理解绑申请
     * @param bPass 是否同意
     */
    @POST("unbind/handle_unbind")
    Observable<BaseJson> handleUnbind(@Query("token") String token, @Query("machineId") int machineId, @Query("bPass") boolean bPass);


    // ======================= 和机器损坏相关的 =======================

    /**
     *  机器损坏管理
     */
    @POST("machine/damagedMachines")
    Observable<BaseJson> listDamagedMachines(@Query("token") String token, @Query("machineType") int machineType,
                                            @Query("sn") String sn, @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("sort") int sort);

    /**
     *  已拨发机具列表
     */
    @POST("machine/givedList")
    Observable<BaseJson> listGivedMachines(@Query("sn") String sn, @Query("startSn") String startSn, @Query("endSn") String endSn,
                                           @Query("sort") String sort, @Query("termModeType") String termModeType);

    /**
     * 机具报损
     */
    @POST("machine/machine_damaged")
    Observable<BaseJson> reportDamagedMachine(@Query("token") String token, @Query("sn") String sn);


    // ======================= 撤机 =======================
    /**
     * 创建撤机单
     * @param token 合伙人Token
     * @param sns 机具
     * @param memo 撤机原因
     */
    @POST("change_order/pachange_create")
    Observable<BaseJson> createPaChangeOrder(@Query("token") String token, @Query("sn") String sns, @Query("memo") String memo);



    /**
     * 获取机具列表
     */
    @POST("machine/list")
    Observable<BaseJson> listMachines(@Query("token") String token, @Query("activeStatus") int status, @Query("sort") int sort, @Query("sn") String sn,
                                      @Query("startSn") String startSn, @Query("endSn") String endSn,@Query("fromType") String fromType,@Query("termModeType") String termModeType
            );

    /**
     * 获取机具列表
     */
    @POST("machine/list")
    Observable<BaseJson> listMachinesFiltered(@Query("token") String token, @Query("activeStatus") int status, @Query("sort") int sort, @Query("sn") String sn,
                                              @Query("startSn") String startSn, @Query("endSn") String endSn, @Query("fromType") String fromType, @Query("termModeType") String termModeType,
                                              @QueryMap HashMap<String,String> filterParams
    );


    /**
     * 获取机具收回列表
     */
    @POST("change_order/partner_orders")
    Observable<BaseJson> listPartnerOrders(@Query("token") String token, @Query("type") int type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * 重新提交撤机单
     * @param token 合伙人Token
     * @param orderId 订单号
     */
    @POST("change_order/pachange_recnew")
    Observable<BaseJson> renewPaChangeOrder(@Query("token") String token, @Query("orderId") String orderId);


    /**
     * 撤机详情
     * @param token Token
     * @param orderId 订单号
     */
    @POST("change_order/pachange_details")
    Observable<BaseJson> getPaChangeDetails(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * 拒绝收回
     * @param token Token
     * @param orderId 订单号
     */
    @POST("change_order/pachange_refuse")
    Observable<BaseJson> refusePaChangeOrder(@Query("token") String token, @Query("orderId") String orderId);


    /**
     * 接受收回
     * @param token 合伙人Token
     * @param orderId 订单号
     * @param sn 机具sn
     */
    @POST("change_order/pachange_receive")
    Observable<BaseJson> receivePaChangeOrder(@Query("token") String token, @Query("orderId") String orderId, @Query("sn") String sn);




    // ======================= 领取 =======================
    /**
     * 机构领取机具
     */
    @POST("change_order/give_receive")
    Observable<BaseJson> receiveGiveOrder(@Query("token") String token, @Query("orderId") String orderId);
}
