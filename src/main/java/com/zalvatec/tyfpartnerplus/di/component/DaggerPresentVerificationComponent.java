/*
 * Builds this screen's presenter from a PresentVerificationModule and an AppComponent. Both must
 * be passed to the builder before build() succeeds. The constructor creates DoubleCheck providers
 * in dependency order: model, contract model, view, then presenter. inject writes the presenter
 * into the activity's mPresenter field.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PresentVerificationModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PresentVerificationModule;
import com.zalvatec.tyfpartnerplus.di.PresentVerificationModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.WithdrawContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentVerificationModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentVerificationModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentVerificationPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentVerificationPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentVerificationActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PresentVerificationActivity with its presenter, built from
 * PresentVerificationModule and the app-level component handed to the builder.
 */
public final class DaggerPresentVerificationComponent {
    private Provider<PresentVerificationPresenter> presenterProvider;

    private DaggerPresentVerificationComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<PresentVerificationModel> modelProvider = DoubleCheck.provider(
                PresentVerificationModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module exposes the model and view as WithdrawContract types, so the presenter is
        // typed against WithdrawContract, not a contract named after this screen.
        Provider<WithdrawContract.Model> contractModelProvider = DoubleCheck.provider(
                PresentVerificationModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<WithdrawContract.View> viewProvider = DoubleCheck.provider(
                PresentVerificationModule_ProvideViewFactory.create(builder.module));
        // The presenter draws on two module-backed providers and four AppComponent services. Those
        // services are read through method references only when the presenter factory runs.
        this.presenterProvider = DoubleCheck.provider(PresentVerificationPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PresentVerificationActivity activity) {
        // The first inject triggers get() and builds the full chain. Later calls on the same
        // component reuse that presenter; a new component builds a fresh one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PresentVerificationModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Preconditions.checkNotNull rejects null immediately, so a null module fails here instead
         * of in build().
         */
        public Builder setModule(PresentVerificationModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPresentVerificationComponent build() {
            // Each missing dependency gives an IllegalStateException carrying the class's
            // canonical name; the module is checked first.
            if (module == null) {
                throw new IllegalStateException(PresentVerificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPresentVerificationComponent(this);
        }
    }
}
