package com.zalvatec.tyfpartnerplus.mvp.model.entity;

/*
* 回访进度*/
public class ClientVisitBean {
}
