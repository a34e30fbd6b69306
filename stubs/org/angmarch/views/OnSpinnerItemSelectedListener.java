// Replacement for NiceSpinner (org.angmarch.views), not served here.
package org.angmarch.views;

import android.view.View;

/**
 * Told of the entry picked in a NiceSpinner's drop-down list.
 */
public interface OnSpinnerItemSelectedListener {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
