package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * About page: the presenter reads the version and opens the market itself, so neither side has
 * members of its own.
 */
public interface AboutUsContract {
    interface AboutUsView extends IView {
    }

    interface AboutUsModel extends IModel {
    }
}
