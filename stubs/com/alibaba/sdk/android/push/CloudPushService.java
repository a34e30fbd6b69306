// Stand-in for the Aliyun push SDK's push service interface (outside push service, not rebuilt).
package com.alibaba.sdk.android.push;

/**
 * The members that the app calls on MyBaseApp.getPushService().
 */
public interface CloudPushService {

    void bindAccount(String account, CommonCallback callback);

    void unbindAccount(CommonCallback callback);

    void removeAlias(String alias, CommonCallback callback);
}
