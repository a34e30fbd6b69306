/*
 * Holds constants shared by requests: a default type code, the timestamp and sign key names, and
 * an app secret value.
 */
package com.zalvatec.tyfpartnerplus.mvp.model.api;

public interface ApiConstants {
    int defaultType = 0;
    String timestampKey = "timestamp";
    String signKey = "sign";
    String appSecret = "YOUR_APP_SECRET";
}
