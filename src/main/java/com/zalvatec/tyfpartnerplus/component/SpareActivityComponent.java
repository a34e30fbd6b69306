/*
 * A plain interface, with no Dagger annotations, whose one method injects a
 * PerformanceTrendPageFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendPageFragment;

/**
 * Built by SharedComponent.
 */
public interface SpareActivityComponent {
    void inject(PerformanceTrendPageFragment fragment);
}
