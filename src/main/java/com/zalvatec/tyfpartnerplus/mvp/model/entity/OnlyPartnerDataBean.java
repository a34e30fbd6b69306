package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 伙伴自己的业绩; no screen reads its fields yet
 */
public class OnlyPartnerDataBean {

}
