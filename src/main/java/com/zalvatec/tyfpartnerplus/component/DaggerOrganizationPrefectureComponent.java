/*
 * Gives OrganizationPrefectureActivity its presenter. The constructor builds, in order, a cached
 * MyOrganizationModel from app-level services, a contract model and a view from
 * MyOrganizationModule, and a cached presenter. Only the presenter provider is kept as a field.
 * The caller sets both builder inputs, calls build(), then inject(activity). One component hands
 * the same presenter to every activity it injects.
 */
package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.MyOrganizationContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyOrganizationModule;
import com.zalvatec.tyfpartnerplus.di.MyOrganizationViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.OrganizationInitContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyOrganizationModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyOrganizationModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationPrefecturePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationPrefecturePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationPrefectureActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies OrganizationPrefectureActivity with its presenter, built from
 * MyOrganizationModule and the app-level component handed to the builder.
 */
public final class DaggerOrganizationPrefectureComponent {
    /**
     * The only state kept; model and view providers survive only through the presenter factory
     * that holds them.
     */
    private Provider<OrganizationPrefecturePresenter> presenterProvider;

    private DaggerOrganizationPrefectureComponent(Builder builder) {
        // Read once; every app:: reference below is bound to this AppComponent, so later builder
        // changes do not affect the component.
        AppComponent app = builder.appComponent;
        // DoubleCheck runs the model factory once, on its first get(), and then reuses that model.
        Provider<MyOrganizationModel> modelProvider = DoubleCheck.provider(
                MyOrganizationModelFactory.create(app::repositoryManager, app::gson, app::application));
        Provider<OrganizationInitContract.Model> contractModelProvider = DoubleCheck.provider(
                MyOrganizationContractFactory.create(builder.module, modelProvider));
        // The view comes from the module, so the module decides which View is returned.
        Provider<OrganizationInitContract.View> viewProvider = DoubleCheck.provider(
                MyOrganizationViewFactory.create(builder.module));
        // Each app:: reference calls the app component again on every get(); only the contract
        // model, view and presenter are cached.
        this.presenterProvider = DoubleCheck.provider(OrganizationPrefecturePresenterFactory.newInstance(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(OrganizationPrefectureActivity activity) {
        // The first call creates the presenter and later calls reuse it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private MyOrganizationModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Stores the app component build() requires; null fails here with NullPointerException.
         */
        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(MyOrganizationModule module) {
            // Null fails at once; calling again keeps the last module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked before the app component, so when both are missing only the module
         * type is named. Each call returns a new component.
         */
        public DaggerOrganizationPrefectureComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyOrganizationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrganizationPrefectureComponent(this);
        }
    }
}
