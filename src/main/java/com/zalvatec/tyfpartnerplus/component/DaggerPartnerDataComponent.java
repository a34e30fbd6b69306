/*
 * Gives PartnerDataActivity its presenter. A PartnerDataModel is built from app-level services and
 * cached. PartnerDataModule exposes it as PartnerSurveyContract.Model and supplies the View. The
 * presenter is built from these and is the only provider kept as a field. Set both builder inputs,
 * call build(), and then inject(activity).
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDataContractFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerDataModule;
import com.zalvatec.tyfpartnerplus.di.PartnerDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerSurveyContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PartnerDataActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PartnerDataActivity with its presenter, built from
 * PartnerDataModule and the app-level component handed to the builder.
 */
public final class DaggerPartnerDataComponent {
    /**
     * Only field; it holds the rest of the graph through the factories it wraps.
     */
    private Provider<PartnerDataPresenter> presenterProvider;

    private DaggerPartnerDataComponent(Builder builder) {
        // Every app:: reference is bound to this AppComponent object when the constructor runs.
        AppComponent app = builder.appComponent;
        // The model factory runs once, on the first get(), and the result is reused.
        Provider<PartnerDataModel> modelProvider = DoubleCheck.provider(
                PartnerDataModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module is read here and on the next line only.
        Provider<PartnerSurveyContract.Model> contractModelProvider = DoubleCheck.provider(
                PartnerDataContractFactory.create(builder.module, modelProvider));
        Provider<PartnerSurveyContract.View> viewProvider = DoubleCheck.provider(
                PartnerDataViewFactory.create(builder.module));
        // The app:: references are not cached and call the app component on each get();
        // DoubleCheck caches only the presenter.
        this.presenterProvider = DoubleCheck.provider(PartnerDataPresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDataActivity activity) {
        // Same presenter for every activity injected through this component.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private PartnerDataModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Sets the required app component; null throws NullPointerException immediately.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(PartnerDataModule module) {
            // Null throws right away; the last module set wins.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, and a new component is returned on each call.
         */
        public DaggerPartnerDataComponent build() {
            if (module == null) {
                throw new IllegalStateException(PartnerDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerDataComponent(this);
        }
    }
}
