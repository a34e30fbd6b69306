/*
 * Assembles the object graph for the deduction-setting activity. The Builder gathers a module and
 * an app component, build() checks them, and the constructor turns them into providers. App
 * services feed a concrete model, and the module adapts that model and supplies the view. The
 * presenter factory then combines both with four app services, and inject() stores the one cached
 * presenter in the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingModule;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DeductionSettingActivity from DeductionSettingModule and the app-level component. Instances
 * come only from builder().
 */
public final class DeductionSettingComponent implements DeductionSettingActivityComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<DeductionSettingModel> deductionSettingModelProvider;

    private Provider<DeductionSettingContract.Model> modelProvider;

    private Provider<DeductionSettingContract.View> viewProvider;

    private Provider<DeductionSettingPresenter> presenterProvider;

    private DeductionSettingComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Each call returns an independent builder, and each build() call on it creates a separate
     * component with its own caches.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // Each method reference reads builder.appComponent here, so a null value would throw
        // NullPointerException on this line, which build() rules out; since the value is captured
        // now, later setter calls on the builder never reach this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Uses the imported model-package factory; the next line spells out the di-package one in
        // full because both share the simple name DeductionSettingModelFactory.
        this.deductionSettingModelProvider = DoubleCheck.provider(DeductionSettingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.DeductionSettingModelFactory.create(builder.module, deductionSettingModelProvider));
        this.viewProvider = DoubleCheck.provider(DeductionSettingViewFactory.create(builder.module));
        // Arguments are positional and must follow create's order: model, view, error handler,
        // application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(DeductionSettingPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeductionSettingActivity activity) {
        injectDeductionSettingActivity(activity);
    }

    /**
     * Because presenterProvider is a DoubleCheck, every activity injected through this one
     * component receives the same presenter instance.
     */
    private DeductionSettingActivity injectDeductionSettingActivity(DeductionSettingActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private DeductionSettingModule module;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so with neither set the message names
         * DeductionSettingModule.
         */
        public DeductionSettingActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DeductionSettingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DeductionSettingComponent(this);
        }

        public Builder setModule(DeductionSettingModule module) {
            // checkNotNull throws NullPointerException on null right away, so build()'s
            // IllegalStateException only fires when this setter was never called; a second call
            // replaces the first module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
