// Replacement for PictureSelector (com.luck.picture.lib), not served here.
package com.luck.picture.lib.config;

/**
 * Request code and selection modes.
 */
public final class PictureConfig {

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    public static final int CHOOSE_REQUEST = 300;
}
