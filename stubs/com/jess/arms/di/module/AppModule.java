// Replacement for MVPArms (me.jessyan:arms), not served here: the app module's Gson hook.
package com.jess.arms.di.module;

import android.content.Context;

import com.google.gson.GsonBuilder;

public class AppModule {
    /**
     * Lets the app configure the Gson builder before the framework creates the one Gson.
     */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }
}
