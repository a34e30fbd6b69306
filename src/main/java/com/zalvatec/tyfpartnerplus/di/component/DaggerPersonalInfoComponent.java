/*
 * Builds the object graph for one screen. The builder collects a PersonalInfoModule and an
 * AppComponent, and build() refuses to proceed until both are set. The constructor then chains
 * memoized providers from the model, through the module's contract model and view, to the
 * presenter. App-wide services come in as method references on AppComponent, so each one is
 * fetched only when a factory asks for it. inject can run only on a built component, and it hands
 * both providers to the activity's injector.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.PersonalInfoModule;
import com.zalvatec.tyfpartnerplus.di.PersonalInfoModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.PersonalInfoModule_ProvideRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.PersonalInfoModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.FileUploadContract;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonalInfoModel;
import com.zalvatec.tyfpartnerplus.mvp.model.PersonalInfoModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonalInfoPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PersonalInfoPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonalInfoActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.PersonalInfoActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies PersonalInfoActivity with its presenter and RxPermissions, built from
 * PersonalInfoModule and the app-level component handed to the builder.
 */
public final class DaggerPersonalInfoComponent {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the presenter and every later get() on
     * this component returns that same instance.
     */
    private Provider<PersonalInfoPresenter> presenterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerPersonalInfoComponent(Builder builder) {
        AppComponent app = builder.appComponent;
        // Providers are built from the bottom up because each factory takes the previous provider
        // as input. Declaring them as locals makes this order a compile-time requirement.
        Provider<PersonalInfoModel> modelProvider = DoubleCheck.provider(
                PersonalInfoModelFactory.create(app::repositoryManager, app::gson, app::application));
        // The module binds this screen's model under the FileUploadContract type, so the presenter
        // receives a FileUploadContract.Model, not a PersonalInfoModel.
        Provider<FileUploadContract.Model> contractModelProvider = DoubleCheck.provider(
                PersonalInfoModule_ProvideModelFactory.create(builder.module, modelProvider));
        // The view comes from the module alone; no AppComponent service goes into it.
        Provider<FileUploadContract.View> viewProvider = DoubleCheck.provider(
                PersonalInfoModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(PersonalInfoPresenterFactory.create(
                contractModelProvider, viewProvider, app::rxErrorHandler, app::application, app::imageLoader, app::appManager));
        // Depends only on the module, so it stands apart from the presenter chain and is also
        // built once per component.
        this.rxPermissionsProvider = DoubleCheck.provider(PersonalInfoModule_ProvideRxPermissionsFactory.create(builder.module));
    }

    public static Builder builder() {
        return new Builder();
    }

    public void inject(PersonalInfoActivity activity) {
        PersonalInfoActivityInjector.create(presenterProvider, rxPermissionsProvider).injectMembers(activity);
    }

    public static final class Builder {
        private PersonalInfoModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Named setComponent here, unlike setAppComponent in the sibling builders. A null argument
         * throws NullPointerException at once instead of at build().
         */
        public Builder setComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(PersonalInfoModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DaggerPersonalInfoComponent build() {
            // The module is checked first, so when both are missing the message names the module.
            if (module == null) {
                throw new IllegalStateException(PersonalInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPersonalInfoComponent(this);
        }
    }
}
