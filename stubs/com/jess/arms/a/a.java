// Replacement for MVPArms (me.jessyan:arms), not served here: ArmsUtils under its shrunk names.
package com.jess.arms.a;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.utils.ArmsUtils;

public final class a {
    /** startActivity */
    public static void a(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /** snackbarText */
    public static void a(String text) {
        ArmsUtils.snackbarText(text);
    }

    /** dip2px */
    public static int a(Context context, float dpValue) {
        return ArmsUtils.dip2px(context, dpValue);
    }

    /** getScreenWidth */
    public static int b(Context context) {
        return ArmsUtils.getScreenWidth(context);
    }

    /** obtainAppComponentFromContext */
    public static com.jess.arms.di.a.a d(Context context) {
        return ArmsUtils.obtainAppComponentFromContext(context);
    }

    /** getString */
    public static String d(Context context, int id) {
        return ArmsUtils.getString(context, id);
    }

    /** makeText: a short toast */
    public static void d(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** getColor */
    public static int g(Context context, int id) {
        return ArmsUtils.getColor(context, id);
    }
}
