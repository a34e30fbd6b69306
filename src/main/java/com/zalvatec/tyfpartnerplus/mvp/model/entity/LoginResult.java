package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 登录 接口 返回的数据
 */
public class LoginResult extends BaseJson {

}
