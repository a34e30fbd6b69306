// Stand-in for the Aliyun push SDK's service factory (outside push service, not rebuilt).
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.ams.common.global.AmsGlobalHolder;
import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

/**
 * The service it hands out reaches no push server, so every account or alias call is answered with
 * onFailed and nothing is bound.
 */
public final class PushServiceFactory {

    public static final String ERROR_NO_SERVICE = "NO_PUSH_SERVICE";

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public void bindAccount(String account, CommonCallback callback) {
            fail(callback, "bindAccount");
        }

        @Override
        public void unbindAccount(CommonCallback callback) {
            fail(callback, "unbindAccount");
        }

        @Override
        public void removeAlias(String alias, CommonCallback callback) {
            fail(callback, "removeAlias");
        }
    };

    public static void init(Context context) {
        AmsGlobalHolder.setAndroidContext(context.getApplicationContext());
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    private static void fail(CommonCallback callback, String operation) {
        if (callback != null) {
            callback.onFailed(ERROR_NO_SERVICE, operation + ": no push service is available");
        }
    }
}
