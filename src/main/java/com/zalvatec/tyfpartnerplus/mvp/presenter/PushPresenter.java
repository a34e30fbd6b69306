package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Single receiver of the JPush alias operation results that MyJPushMessageReceiver hands on; it
 * logs each outcome.
 */
public class PushPresenter {
    private static final String TAG = "PushPresenter";
    private static final PushPresenter INSTANCE = new PushPresenter();

    public static PushPresenter getInstance() {
        return INSTANCE;
    }

    /**
     * Error code 0 is success; any other code is a failed alias operation.
     */
    public void handleAliasResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            Log.d(TAG, "alias set: " + jPushMessage.getAlias());
        } else {
            Log.e(TAG, "alias operation failed, errorCode=" + jPushMessage.getErrorCode());
        }
    }
}
