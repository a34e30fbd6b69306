/*
 * Builds the object graph for LoginActivity. The app-level component supplies six services, and
 * three of them make a LoginModel. LoginModule adapts that model to LoginContract.LoginModel and
 * provides the LoginView. LoginPresenter is built from both, plus the remaining services. Set both
 * builder inputs, call build(), and then inject(activity). DoubleCheck keeps a single model, view
 * and presenter per component instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.LoginModule;
import com.zalvatec.tyfpartnerplus.di.LoginViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.LoginContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LoginModel;
import com.zalvatec.tyfpartnerplus.mvp.model.LoginModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LoginPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LoginPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LoginActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LoginActivity from LoginModule and the app-level component. Instances come only from
 * builder().
 */
public final class DaggerLoginComponent implements LoginActivityComponent {
    /**
     * Only the model factory takes this, along with the Gson and Application providers.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Only the presenter factory takes this, and likewise the image loader and app manager
     * providers.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached LoginModel, read by the module-level factory that exposes it as the contract model.
     */
    private Provider<LoginModel> loginModelProvider;

    private Provider<LoginContract.LoginModel> modelProvider;

    private Provider<LoginContract.LoginView> viewProvider;

    private Provider<LoginPresenter> presenterProvider;

    private DaggerLoginComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point; the returned builder must receive both the module and the app component before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // Method references on builder.appComponent capture that object now; a later change on the
        // builder has no effect here.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // This is the mvp.model LoginModelFactory that is imported by simple name. The next line
        // needs the di-package class with the same simple name, so it is written fully qualified.
        this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.LoginModelFactory.create(builder.module, loginModelProvider));
        // Reads builder.module for the last time; the view comes from the module, not from the app
        // component.
        this.viewProvider = DoubleCheck.provider(LoginViewFactory.create(builder.module));
        // applicationProvider is shared by the model and presenter factories.
        this.presenterProvider = DoubleCheck.provider(LoginPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        // The presenter is created on the first inject and reused for any later activity injected
        // by this component.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private LoginModule module;

        private Builder() {
        }

        public LoginActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // Every call makes a new component with separate caches.
            return new DaggerLoginComponent(this);
        }

        public Builder loginModule(LoginModule module) {
            // Null is rejected here with NullPointerException; calling again replaces the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Null is rejected the same way; the last app component set is the one used.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
