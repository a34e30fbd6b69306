// Replacement for MVPArms (me.jessyan:arms), not served here: the app component under its shrunk name.
package com.jess.arms.di.a;

import android.app.Application;

import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The app-wide objects that the screens' components hand on.
 */
public interface a {
    Application a();

    com.jess.arms.integration.c b();

    com.jess.arms.integration.f c();

    RxErrorHandler d();

    com.jess.arms.http.imageloader.c e();

    Gson g();
}
