// Replacement for MVPArms (me.jessyan:arms), not served here: the app manager under its shrunk name.
package com.jess.arms.integration;

import android.app.Application;

/**
 * The shrunk name that the components hand on; the instance the framework builds, so it is both.
 */
public class c extends AppManager {
    public c(Application application) {
        super(application);
    }
}
