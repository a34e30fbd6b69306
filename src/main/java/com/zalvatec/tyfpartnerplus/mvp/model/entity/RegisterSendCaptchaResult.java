package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 注册获取验证码的返回实体类
 */
public class RegisterSendCaptchaResult extends BaseJson {
}
