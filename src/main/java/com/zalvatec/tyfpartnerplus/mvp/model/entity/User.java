package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/**
 * 用户
 */
public class User extends UserEntity {

}
