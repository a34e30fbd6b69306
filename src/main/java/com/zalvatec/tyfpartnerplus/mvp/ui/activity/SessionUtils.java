package com.zalvatec.tyfpartnerplus.mvp.ui.activity;

/**
 * Names of the partner schemes (标准类型).
 */
public class SessionUtils {
    /**
     * 1:电签方案A 2:电签方案B 3:MPOS方案 4:传统POS方案 其他:达标方案
     */
    public static String getTypeName(int type) {
        switch (type) {
            case 1:
                return "电签方案A";
            case 2:
                return "电签方案B";
            case 3:
                return "MPOS方案";
            case 4:
                return "传统POS方案";
            default:
                return "达标方案";
        }
    }
}
