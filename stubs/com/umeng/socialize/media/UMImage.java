// Stand-in for the UMeng share SDK's UMImage (outside share service, not rebuilt).
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image given by a resource id; nothing is shared (see ShareAction), so the id is not kept.
 */
public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
