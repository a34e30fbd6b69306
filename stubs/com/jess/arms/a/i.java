// Replacement for MVPArms (me.jessyan:arms), not served here: Preconditions under its shrunk names.
package com.jess.arms.a;

import com.jess.arms.utils.Preconditions;

public final class i {
    /** checkNotNull */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
