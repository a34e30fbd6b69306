package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 获取验证码接口的返回数据实体类
 */
public class SendCaptchaResult {
}
