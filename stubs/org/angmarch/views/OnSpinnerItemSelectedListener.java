// Replacement for NiceSpinner (org.angmarch.views), not served here.
package org.angmarch.views;

import android.view.View;

/**
 * The readable name of the selection listener e.
 */
public interface OnSpinnerItemSelectedListener extends e {

    void onItemSelected(NiceSpinner parent, View view, int position, long id);

    @Override
    default void a(NiceSpinner parent, View view, int position, long id) {
        onItemSelected(parent, view, position, id);
    }
}
