package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 注册返回实体
 */
public class RegisterResult extends BaseJson {
}
