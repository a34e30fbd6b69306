// Replacement for PictureSelector (com.luck.picture.lib), not served here.
package com.luck.picture.lib.config;

/**
 * The kinds of media to pick.
 */
public final class PictureMimeType {

    private static final int TYPE_IMAGE = 1;

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    /** The MIME type pattern that a picker Intent asks for. */
    public static String toIntentType(int mimeType) {
        return mimeType == TYPE_IMAGE ? "image/*" : "*/*";
    }
}
