/*
 * Gives PartnerDetailTwoActivity its presenter. The constructor builds a cached PartnerDetailModel
 * from app-level services. PartnerDetailModule wraps it as TransactionContract.Model and supplies
 * the View. A cached PartnerDetailPresenter is built on top of them. Only the presenter provider
 * is stored. Set the module and the app component, call build(), and then inject(activity).
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailContractFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailModule;
import com.zalvatec.tyfpartnerplus.di.PartnerDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.TransactionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDetailTwoActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PartnerDetailTwoActivity with its presenter, built from
 * PartnerDetailModule and the app-level component handed to the builder.
 */
public final class DaggerPartnerDetailTwoComponent {
    /**
     * Sole field; it keeps the model and view alive through the presenter factory.
     */
    private Provider<PartnerDetailPresenter> presenterProvider;

    private DaggerPartnerDetailTwoComponent(Builder builder) {
        // Bound once: the app:: references below capture this AppComponent, not the builder field.
        AppComponent app = builder.appComponent;
        // The model factory runs once, on the first get(), and the same model is returned
        // afterwards.
        Provider<PartnerDetailModel> modelProvider = DoubleCheck.provider(
                PartnerDetailModelFactory.create(app::repositoryManager, app::gson, app::application));
        Provider<TransactionContract.Model> contractModelProvider = DoubleCheck.provider(
                PartnerDetailContractFactory.create(builder.module, modelProvider));
        // The view is supplied by the module, not by the app component.
        Provider<TransactionContract.View> viewProvider = DoubleCheck.provider(
                PartnerDetailViewFactory.create(builder.module));
        // The app:: method references re-query the app component on every get(); only the
        // presenter and its contract inputs are cached.
        this.presenterProvider = DoubleCheck.provider(PartnerDetailPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDetailTwoActivity activity) {
        // Reuses one presenter across every activity injected by this component.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PartnerDetailModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // A null app component throws NullPointerException here.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(PartnerDetailModule module) {
            // A null module throws at once; the last one set is kept.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Missing inputs are reported module first; each call returns a new component with its own
         * caches.
         */
        public DaggerPartnerDetailTwoComponent build() {
            if (module == null) {
                throw new IllegalStateException(PartnerDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerDetailTwoComponent(this);
        }
    }
}
