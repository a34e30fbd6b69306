// Replacement for MVPArms (me.jessyan:arms), not served here: the image loader the components inject.
package com.jess.arms.http.imageloader;

/**
 * The presenters take it and keep it, and call none of its members; images are loaded with Glide
 * directly where they are shown.
 */
public class ImageLoader {
}
