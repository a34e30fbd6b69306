/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.entity;

public class ClientQualityBean {
}
