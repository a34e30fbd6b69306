// Replacement for ARouter (com.alibaba:arouter-annotation), not usable here: the route annotation.
package com.alibaba.android.arouter.facade.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a page reachable by path; the route tables in com.alibaba.android.arouter.routes list them. */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.CLASS)
public @interface Route {
    String path();
}
