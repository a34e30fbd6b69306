// Replacement for MVPArms (me.jessyan:arms), not served here: the app module under its shrunk name.
package com.jess.arms.di.b;

/**
 * Java lets no class nest a type of its own name, so the Gson hook {@code a.a} that the app names
 * is inherited from {@link AppModule}.
 */
public final class a extends AppModule {
}
