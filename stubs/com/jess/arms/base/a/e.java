// Replacement for MVPArms (me.jessyan:arms), not served here: the application lifecycle hooks (shrunk names).
package com.jess.arms.base.a;

import android.app.Application;
import android.content.Context;

public interface e {
    /** attachBaseContext */
    void a(Context base);

    /** onCreate */
    void a(Application application);

    /** onTerminate */
    void b(Application application);
}
