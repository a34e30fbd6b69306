// Replacement for MVPArms (me.jessyan:arms), not served here: a presenter holding its model and view until the screen is gone.
package com.jess.arms.mvp;

/**
 * The code reads the model as mModel or c_3 and the view as mRootView or d_3; both names hold
 * the same object.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected M c_3;
    protected V mRootView;
    protected V d_3;

    public BasePresenter(M model, V rootView) {
        this.mModel = this.c_3 = model;
        this.mRootView = this.d_3 = rootView;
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
        mModel = c_3 = null;
        mRootView = d_3 = null;
    }

    /**
     * First step of the tear-down, for presenters that stop their own work.
     */
    public void unDispose() {
    }
}
