// Replacement for NiceSpinner (org.angmarch.views), not served here: the item selection listener.
package org.angmarch.views;

import android.view.View;

public interface e {

    void a(NiceSpinner parent, View view, int position, long id);
}
