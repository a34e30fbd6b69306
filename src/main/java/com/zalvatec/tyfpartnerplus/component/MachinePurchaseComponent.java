/*
 * Assembles the dependencies of a MachinePurchaseActivity and sets its presenter field. Setup is a
 * Builder that takes a MachinePurchaseModule and the AppComponent, followed by build(), which
 * refuses either one missing. initialize turns six AppComponent accessors into providers and feeds
 * them to the concrete MachinePurchaseModel. It wraps that model as a ProductContract model and
 * pairs it with a module-supplied view to make the presenter. inject() only reads the presenter
 * provider, so construction happens lazily on the first call.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachinePurchaseModule;
import com.zalvatec.tyfpartnerplus.di.MachinePurchaseViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachinePurchaseModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachinePurchaseModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachinePurchasePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachinePurchasePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachinePurchaseActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachinePurchaseActivity from MachinePurchaseModule and the app-level component. Instances
 * come only from builder().
 */
public final class MachinePurchaseComponent implements MachinePurchaseActivityComponent {
    /**
     * Set once in initialize and not reassigned. Every app-level provider goes back to the same
     * AppComponent instance.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachinePurchaseModel> machinePurchaseModelProvider;

    private Provider<ProductContract.ProductModel> modelProvider;

    private Provider<ProductContract.ProductView> viewProvider;

    private Provider<MachinePurchasePresenter> presenterProvider;

    private MachinePurchaseComponent(Builder builder) {
        // Runs before any caller can hold this component, so inject never sees an unassigned
        // provider.
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The receiver is fixed when the reference is created. Because build() refuses a missing
        // appComponent, this cannot throw for null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // DoubleCheck calls the factory at most once, on first get(), and returns the cached model
        // afterwards.
        this.machinePurchaseModelProvider = DoubleCheck.provider(MachinePurchaseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di-package factory needs the full name to avoid clashing with the imported
        // model-package class of the same simple name. Its result is typed as
        // ProductContract.ProductModel.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachinePurchaseModelFactory.create(builder.module, machinePurchaseModelProvider));
        this.viewProvider = DoubleCheck.provider(MachinePurchaseViewFactory.create(builder.module));
        // The presenter receives the contract model and view plus the error handler, Application,
        // image loader and app manager providers.
        this.presenterProvider = DoubleCheck.provider(MachinePurchasePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachinePurchaseActivity activity) {
        injectMachinePurchaseActivity(activity);
    }

    private MachinePurchaseActivity injectMachinePurchaseActivity(MachinePurchaseActivity instance) {
        // Only the presenter is injected into the activity. Repeated injections through one
        // component share that presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachinePurchaseModule module;

        private Builder() {
        }

        public MachinePurchaseActivityComponent build() {
            // Two separate checks so the message can name exactly which dependency is absent,
            // starting with the module.
            if (module == null) {
                throw new IllegalStateException(MachinePurchaseModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The new component copies what it needs into its own providers and does not keep the
            // Builder.
            return new MachinePurchaseComponent(this);
        }

        public Builder machinePurchaseModule(MachinePurchaseModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Rejects null immediately through Dagger's precondition check.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
