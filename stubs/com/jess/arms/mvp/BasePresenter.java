// Replacement for MVPArms (me.jessyan:arms), not served here: a presenter holding its model and view until the screen is gone.
package com.jess.arms.mvp;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    /**
     * Tears down: runs unDispose(), destroys the model and drops model and view.
     */
    @Override
    public void onDestroy() {
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        mModel = null;
        mRootView = null;
    }

    /**
     * First step of the tear-down, for presenters that stop their own work.
     */
    public void unDispose() {
    }
}
