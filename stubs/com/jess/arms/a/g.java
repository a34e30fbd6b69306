// Replacement for MVPArms (me.jessyan:arms), not served here: LogUtils under its shrunk names.
package com.jess.arms.a;

import com.jess.arms.utils.LogUtils;

public final class g {
    /** debugInfo */
    public static void a(String message) {
        LogUtils.debugInfo(message);
    }
}
