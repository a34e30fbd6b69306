/*
 * Creates the presenter for a MachineScanResultActivity from the AppComponent's shared services
 * and a MachineScanResultModule. The Builder must get both before build(), which otherwise throws
 * IllegalStateException. The private constructor calls initialize, which assigns providers in
 * dependency order: app-level services, the concrete model, the BlankContract model, the view and
 * then the presenter. inject() reads the presenter once per call. The DoubleCheck providers mean
 * all injections through one component share one presenter.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MachineScanResultModule;
import com.zalvatec.tyfpartnerplus.di.MachineScanResultViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.BlankContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanResultModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineScanResultModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineScanResultPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineScanResultActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineScanResultActivity from MachineScanResultModule and the app-level component.
 * Instances come only from builder().
 */
public final class MachineScanResultComponent implements MachineScanResultActivityComponent {
    /**
     * Providers over AppComponent accessors. They are written only in initialize, and the model
     * and presenter factories capture them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MachineScanResultModel> machineScanResultModelProvider;

    private Provider<BlankContract.BlankModel> modelProvider;

    private Provider<BlankContract.BlankView> viewProvider;

    /**
     * Cached presenter provider, read by the injector method.
     */
    private Provider<MachineScanResultPresenter> presenterProvider;

    private MachineScanResultComponent(Builder builder) {
        // Completes all provider assignment before the instance escapes to callers.
        initialize(builder);
    }

    public static Builder builder() {
        // A fresh Builder starts with neither the module nor the AppComponent set.
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The receiver is evaluated when the reference is created, so this component is tied to
        // the AppComponent held by the Builder at build time.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The concrete model is given the repository manager, Gson and Application providers,
        // which are assigned on the lines above.
        this.machineScanResultModelProvider = DoubleCheck.provider(MachineScanResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di factory's full name distinguishes it from the imported model-package
        // MachineScanResultModelFactory. It receives the module and the concrete model and yields
        // a BlankContract.BlankModel.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineScanResultModelFactory.create(builder.module, machineScanResultModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineScanResultViewFactory.create(builder.module));
        // The presenter is created lazily; building this component does not yet construct it.
        this.presenterProvider = DoubleCheck.provider(MachineScanResultPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MachineScanResultActivity activity) {
        injectMachineScanResultActivity(activity);
    }

    private MachineScanResultActivity injectMachineScanResultActivity(MachineScanResultActivity instance) {
        // Calling get() constructs the model, view and presenter on the first call and returns the
        // same presenter on every later injection.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineScanResultModule module;

        private Builder() {
        }

        public MachineScanResultActivityComponent build() {
            // The module is verified before the AppComponent, which decides the message when both
            // are absent.
            if (module == null) {
                throw new IllegalStateException(MachineScanResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // From here on, initialize can dereference both Builder fields safely.
            return new MachineScanResultComponent(this);
        }

        public Builder machineScanResultModule(MachineScanResultModule module) {
            // A null module is refused immediately by checkNotNull.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
