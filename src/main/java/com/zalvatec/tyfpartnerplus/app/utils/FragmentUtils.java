package com.zalvatec.tyfpartnerplus.app.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.List;

/**
 * Switches a screen's fragments inside one container: each is added once, tagged with its class
 * name, and only one is shown at a time.
 */
public class FragmentUtils {
    /**
     * Adds the fragments the manager does not hold yet and shows the one at showIndex.
     */
    public static void addFragments(FragmentManager fm, List<? extends Fragment> fragments, @IdRes int containerId, int showIndex) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (!fragment.isAdded()) {
                ft.add(containerId, fragment, fragment.getClass().getName());
            }
            if (i == showIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitNowAllowingStateLoss();
    }

    public static void loadMultiFragments(FragmentManager fm, List<? extends Fragment> fragments, @IdRes int containerId, int showIndex) {
        addFragments(fm, fragments, containerId, showIndex);
    }

    /**
     * Shows the fragment and hides the others of its manager.
     */
    public static void showFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment other : fm.getFragments()) {
            if (other != fragment) {
                ft.hide(other);
            }
        }
        ft.show(fragment).commitAllowingStateLoss();
    }

    /**
     * The fragment added for that class, or null.
     */
    public static Fragment findFragment(FragmentManager fm, Class<? extends Fragment> clazz) {
        return fm.findFragmentByTag(clazz.getName());
    }

    /**
     * Rebuilds the fragment's view, so it comes back in its first state.
     */
    public static void resetFragment(Fragment fragment) {
        FragmentManager fm = fragment.getFragmentManager();
        if (fm == null) {
            return;
        }
        fm.beginTransaction().detach(fragment).commitNowAllowingStateLoss();
        fm.beginTransaction().attach(fragment).commitNowAllowingStateLoss();
    }
}
