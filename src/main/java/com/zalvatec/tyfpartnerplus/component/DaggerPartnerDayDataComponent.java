/*
 * Gives PartnerDayDataFragment its presenter. PartnerDayDataModel is made from app-level services
 * and cached, then PartnerDayDataModule adapts it to DailyPartnerContract.Model and supplies the
 * View. The presenter is built from these plus four app services. This graph targets a fragment,
 * so inject() goes through BaseFragment_MembersInjector. The sequence is builder(), both setters,
 * build(), then inject(fragment).
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PartnerDayDataContractFactory;
import com.zalvatec.tyfpartnerplus.di.PartnerDayDataModule;
import com.zalvatec.tyfpartnerplus.di.PartnerDayDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDayDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PartnerDayDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDayDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerDayDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.PartnerDayDataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PartnerDayDataFragment with its presenter, built from
 * PartnerDayDataModule and the app-level component handed to the builder.
 */
public final class DaggerPartnerDayDataComponent {
    /**
     * The only field kept; the model and view providers are reachable only through the presenter
     * factory.
     */
    private Provider<PartnerDayDataPresenter> presenterProvider;

    private DaggerPartnerDayDataComponent(Builder builder) {
        // The app component is read once and bound into every app:: reference below.
        AppComponent app = builder.appComponent;
        // DoubleCheck builds the model once, on its first get().
        Provider<PartnerDayDataModel> modelProvider = DoubleCheck.provider(
                PartnerDayDataModelFactory.create(app::repositoryManager, app::gson, app::application));
        // builder.module is used here and for the view on the next line.
        Provider<DailyPartnerContract.Model> contractModelProvider = DoubleCheck.provider(
                PartnerDayDataContractFactory.create(builder.module, modelProvider));
        Provider<DailyPartnerContract.View> viewProvider = DoubleCheck.provider(
                PartnerDayDataViewFactory.create(builder.module));
        // Only the contract model, view and presenter are cached; the app:: references query the
        // app component on every get().
        this.presenterProvider = DoubleCheck.provider(PartnerDayDataPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PartnerDayDataFragment fragment) {
        // The first call creates the presenter, and any later fragment injected by this component
        // receives the same one.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private PartnerDayDataModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Null is rejected here with NullPointerException rather than at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(PartnerDayDataModule module) {
            // Null is rejected at once; a second call replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, and each call makes a new component.
         */
        public DaggerPartnerDayDataComponent build() {
            if (module == null) {
                throw new IllegalStateException(PartnerDayDataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPartnerDayDataComponent(this);
        }
    }
}
