/*
 * Builds one presenter per component. build() requires both a module and an AppComponent. The
 * constructor chains DoubleCheck providers from the model, through the module's contract model and
 * view, to the presenter. inject puts that presenter straight into the activity's mPresenter
 * field.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule;
import com.zalvatec.tyfpartnerplus.di.PresentResultModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.HelpContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PresentResultModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PresentResultPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PresentResultActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PresentResultActivity with its presenter, built from
 * PresentResultModule and the app-level component handed to the builder.
 */
public final class DaggerPresentResultComponent {
    private Provider<PresentResultPresenter> presenterProvider;

    private DaggerPresentResultComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        Provider<PresentResultModel> modelProvider = DoubleCheck.provider(
                PresentResultModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module binds this screen's model and view under HelpContract types, so the presenter
        // receives HelpContract.Model and HelpContract.View, not types named after this screen.
        Provider<HelpContract.Model> contractModelProvider = DoubleCheck.provider(
                PresentResultModule_ProvideModelFactory.create(builder.module, modelProvider));
        Provider<HelpContract.View> viewProvider = DoubleCheck.provider(
                PresentResultModule_ProvideViewFactory.create(builder.module));
        // Four of the six arguments are AppComponent method references, and each get() on them
        // calls AppComponent again. The presenter itself is still created only once, because
        // DoubleCheck wraps it.
        this.presenterProvider = DoubleCheck.provider(PresentResultPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PresentResultActivity activity) {
        // presenterProvider.get() runs here, so the whole model, view and presenter chain is built
        // lazily on the first inject. A second inject with the same component gets the same
        // presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PresentResultModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * A null argument throws NullPointerException here. Skipping the call altogether shows up
         * only in build(), as an IllegalStateException.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(PresentResultModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPresentResultComponent build() {
            // The module is checked before the AppComponent, so when both are missing only the
            // module is named.
            if (module == null) {
                throw new IllegalStateException(PresentResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPresentResultComponent(this);
        }
    }
}
