// Replacement for the youth banner library (com.youth.banner), not served here.
package com.youth.banner.a;

/**
 * The click listener, told the position of the tapped image.
 */
public interface b {

    void a(int position);
}
