/*
 * Receives JPush alias operation results and, after the base class handles each one, forwards it
 * with its context to the PushPresenter singleton's handleAliasResult.
 */
package com.zalvatec.tyfpartnerplus.app.receiver;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zalvatec.tyfpartnerplus.mvp.presenter.PushPresenter;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        //回调通知，成功 | 失败 | 超时 | 错误码等
        PushPresenter.getInstance().handleAliasResult(context, jPushMessage);
    }
}
