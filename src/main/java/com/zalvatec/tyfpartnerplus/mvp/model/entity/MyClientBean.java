package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 我的客户
 */
public class MyClientBean {
}
