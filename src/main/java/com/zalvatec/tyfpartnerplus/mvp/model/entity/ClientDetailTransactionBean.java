package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 商户详情的交易记录; the screen shows only the totals sent beside the list
 */
public class ClientDetailTransactionBean {

}
