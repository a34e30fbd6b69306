package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 验证注册的信息完整性接口返回实体
 */
public class RegisterInfoValidateResult extends BaseJson {
}
