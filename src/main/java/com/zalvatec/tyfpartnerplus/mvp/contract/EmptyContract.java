/*
 * View and model pair with no members beyond IView and IModel.
 */
package com.zalvatec.tyfpartnerplus.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface EmptyContract {
    interface EmptyView extends IView {

    }

    interface EmptyModel extends IModel {

    }
}
