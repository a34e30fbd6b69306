/*
 * Assembles the objects MerchantdevelopmentActivity needs and hands the activity its presenter. A
 * caller gives the Builder a MerchantdevelopmentModule and an AppComponent, calls build(), then
 * calls inject on the result. build() runs initialize, which turns six AppComponent accessors into
 * providers and chains them into a concrete model, a contract-typed model, a view from the module
 * and finally a presenter. inject only reads the memoized presenter and stores it through
 * BaseActivity_MembersInjector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MerchantdevelopmentModule;
import com.zalvatec.tyfpartnerplus.di.MerchantdevelopmentPresenterFactory;
import com.zalvatec.tyfpartnerplus.di.MerchantdevelopmentViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProductDetailContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MerchantdevelopmentModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MerchantdevelopmentModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MerchantdevelopmentPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MerchantdevelopmentPresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MerchantdevelopmentActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MerchantdevelopmentActivity from MerchantdevelopmentModule and the app-level component.
 * Instances come only from builder().
 */
public final class MerchantComponent implements MerchantdevelopmentActivityComponent {
    /**
     * Six app-level providers follow, each made from one AppComponent accessor; repository
     * manager, Gson and Application feed the model, while Application, error handler, image loader
     * and app manager go to the presenter.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model; it is passed on to the module and is not given to the presenter directly.
     */
    private Provider<MerchantdevelopmentModel> merchantdevelopmentModelProvider;

    /**
     * The model as the presenter sees it; MerchantdevelopmentPresenterFactory yields it here from
     * the module and the concrete model.
     */
    private Provider<ProductDetailContract.ProductDetailModel> modelProvider;

    private Provider<ProductDetailContract.ProductDetailView> viewProvider;

    private Provider<MerchantdevelopmentPresenter> presenterProvider;

    /**
     * Reached only from Builder.build() after both null checks, so initialize can dereference
     * builder.appComponent and builder.module without checking them.
     */
    private MerchantComponent(Builder builder) {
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
        // A bound method reference evaluates builder.appComponent on this line, so a null
        // component would throw NullPointerException here; build() has already ruled that out.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Must come after the assignments above, since create receives the current field values; a
        // field not yet assigned would be passed as null.
        this.merchantdevelopmentModelProvider = DoubleCheck.provider(MerchantdevelopmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MerchantdevelopmentPresenterFactory.create(builder.module, merchantdevelopmentModelProvider));
        this.viewProvider = DoubleCheck.provider(MerchantdevelopmentViewFactory.create(builder.module));
        // Assigned last because it takes modelProvider and viewProvider as well as four app-level
        // providers.
        this.presenterProvider = DoubleCheck.provider(MerchantdevelopmentPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MerchantdevelopmentActivity activity) {
        injectMerchantdevelopmentActivity(activity);
    }

    private MerchantdevelopmentActivity injectMerchantdevelopmentActivity(MerchantdevelopmentActivity instance) {
        // The first get() creates the presenter; every later get(), including a second inject on
        // this same component, returns that same instance, while a new component builds a new one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MerchantdevelopmentModule module;

        private Builder() {
        }

        public MerchantdevelopmentActivityComponent build() {
            // The module is checked first, so with neither set the message names
            // MerchantdevelopmentModule; AppComponent is reported only once a module is present.
            if (module == null) {
                throw new IllegalStateException(MerchantdevelopmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MerchantComponent(this);
        }

        public Builder module(MerchantdevelopmentModule module) {
            // checkNotNull throws NullPointerException on null at once, so a null argument fails
            // here rather than in build(); calling again replaces the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
