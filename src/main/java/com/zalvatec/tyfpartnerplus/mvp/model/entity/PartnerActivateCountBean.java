package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 伙伴激活数; no screen reads its fields yet
 */
public class PartnerActivateCountBean {

}
