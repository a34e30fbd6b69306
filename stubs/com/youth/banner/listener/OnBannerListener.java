// Replacement for the youth banner library (com.youth.banner), not served here.
package com.youth.banner.listener;

/**
 * The click listener, told the position of the tapped image.
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
