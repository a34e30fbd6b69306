// Replacement for MVPArms (me.jessyan:arms), not served here: the image loader under its shrunk name.
package com.jess.arms.http.imageloader;

public class c extends ImageLoader {
}
