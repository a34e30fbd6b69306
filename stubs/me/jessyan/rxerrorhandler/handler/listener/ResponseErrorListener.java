// Replacement for RxErrorHandler (me.jessyan:rxerrorhandler), not served here: the app's error handling.
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
