// Replacement for MVPArms (me.jessyan:arms), not served here: the config module that the manifest names (shrunk names).
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.List;

public interface e {
    /**
     * Network, Gson and error settings.
     */
    void a(Context context, com.jess.arms.di.b.o.a builder);

    /**
     * Hooks into the application's attachBaseContext, onCreate and onTerminate.
     */
    void a(Context context, List<com.jess.arms.base.a.e> lifecycles);

    void b(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);

    void c(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);
}
