// Stand-in for the UMeng share SDK's UMImage (outside share service, not rebuilt).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by a resource id.
 */
public class UMImage {

    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }
}
