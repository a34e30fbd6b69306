/*
 * A plain interface, without Dagger annotations, whose one method injects a
 * PerformanceTrendTeamPageFragment.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PerformanceTrendTeamPageFragment;

/**
 * Built by CommonComponent.
 */
public interface SpareActivityComponentTwo {
    void inject(PerformanceTrendTeamPageFragment fragment);
}
