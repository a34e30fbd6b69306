package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 伙伴交易额; no screen reads its fields yet
 */
public class PartnerMoneyCountBean {

}
