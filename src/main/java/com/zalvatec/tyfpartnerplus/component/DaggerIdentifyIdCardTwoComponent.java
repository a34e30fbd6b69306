/*
 * Builds the presenter for IdentifyIdCardTwoActivity and stores it in the activity's mPresenter
 * field. The Builder collects an IdentifyIdCardModule and an AppComponent, and build() passes both
 * to the private constructor. initialize() links six AppComponent-backed providers, then a cached
 * concrete model, a cached contract model and view from the module, and last a cached presenter.
 * Nothing beyond the providers is created until inject() calls presenterProvider.get().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.IdentifyIdCardModule;
import com.zalvatec.tyfpartnerplus.di.IdentifyIdCardModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.IdentifyIdCardModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.IdentifyIdCardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyIdCardModel;
import com.zalvatec.tyfpartnerplus.mvp.model.IdentifyIdCardModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyIdCardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.IdentifyIdCardPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.IdentifyIdCardTwoActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires IdentifyIdCardTwoActivity from IdentifyIdCardModule and the app-level component. Instances
 * come only from builder().
 */
public final class DaggerIdentifyIdCardTwoComponent implements IdentifyIdCardTwoActivityComponent {
    /**
     * The first six fields read from the app component and are not wrapped in DoubleCheck here, so
     * any caching of them depends on AppComponentProviders.of and on the app component itself.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    /**
     * Passed to both the concrete model factory and the presenter factory.
     */
    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model built from the repository manager, Gson and Application providers; the
     * presenter reaches it only through modelProvider.
     */
    private Provider<IdentifyIdCardModel> identifyIdCardModelProvider;

    /**
     * Contract-typed model that the module derives from identifyIdCardModelProvider; this is what
     * the presenter receives.
     */
    private Provider<IdentifyIdCardContract.IdentifyIdCardModel> modelProvider;

    private Provider<IdentifyIdCardContract.IdentifyIdCardView> viewProvider;

    private Provider<IdentifyIdCardPresenter> presenterProvider;

    private DaggerIdentifyIdCardTwoComponent(Builder builder) {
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
        // Each method reference binds builder.appComponent now, and a null receiver would throw
        // NullPointerException here; build() prevents that by rejecting a null appComponent.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Must follow the three providers it takes; assigned earlier, the factory would capture
        // null fields.
        this.identifyIdCardModelProvider = DoubleCheck.provider(IdentifyIdCardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(IdentifyIdCardModule_ProvideModelFactory.create(builder.module, identifyIdCardModelProvider));
        this.viewProvider = DoubleCheck.provider(IdentifyIdCardModule_ProvideViewFactory.create(builder.module));
        // Combines the contract model and view with four app-level providers; cached, so one
        // component yields one presenter.
        this.presenterProvider = DoubleCheck.provider(IdentifyIdCardPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(IdentifyIdCardTwoActivity activity) {
        injectIdentifyIdCardTwoActivity(activity);
    }

    /**
     * The whole model, view and presenter chain is first built at presenterProvider.get(), so
     * factory or app component failures surface from inject(), not from build(). The presenter is
     * set through the activity base injector.
     */
    private IdentifyIdCardTwoActivity injectIdentifyIdCardTwoActivity(IdentifyIdCardTwoActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private IdentifyIdCardModule module;

        private Builder() {
        }

        /**
         * Checks module before appComponent, so with both missing the message names
         * IdentifyIdCardModule. Each call returns a new component with separate DoubleCheck
         * caches.
         */
        public IdentifyIdCardTwoActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(IdentifyIdCardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIdentifyIdCardTwoComponent(this);
        }

        /**
         * Despite its name, this sets the IdentifyIdCardModule, not the app component. Null throws
         * NullPointerException at once, and a repeat call replaces the earlier module.
         */
        public Builder appModule(IdentifyIdCardModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Null throws NullPointerException immediately; a repeat call replaces the earlier app
         * component.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
