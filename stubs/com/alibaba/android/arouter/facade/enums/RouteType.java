// Replacement for ARouter (com.alibaba:arouter-annotation), not usable here: the kinds of route target.
package com.alibaba.android.arouter.facade.enums;

public enum RouteType {
    ACTIVITY
}
