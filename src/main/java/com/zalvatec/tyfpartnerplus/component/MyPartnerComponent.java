/*
 * Builds MyPartnerActivity's presenter from a MyPartnerModule and an AppComponent and hands it to
 * the activity. A caller goes through builder(), sets both the module and the app component, and
 * calls build(). The constructor then runs initialize, which links a chain of providers.
 * AppComponent accessors feed the model factory, the model and module feed the contract model, and
 * the module feeds the view. Those three, along with more app-level values, feed the presenter.
 * The DoubleCheck wrappers create nothing until inject first asks the presenter provider for its
 * value.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyPartnerContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyPartnerModule;
import com.zalvatec.tyfpartnerplus.di.MyPartnerViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.MyPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyPartnerActivity from MyPartnerModule and the app-level component. Instances come only
 * from builder().
 */
public final class MyPartnerComponent implements MyPartnerActivityComponent {
    /**
     * The six app-level providers are not wrapped in DoubleCheck, so every get() reaches the
     * AppComponent accessor again; any sharing of those values is decided by AppComponent.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Holds the concrete model; modelProvider below exposes it as MyPartnerContract.MyPartnerModel
     * through the module.
     */
    private Provider<MyPartnerModel> myPartnerModelProvider;

    private Provider<MyPartnerContract.MyPartnerModel> modelProvider;

    private Provider<MyPartnerContract.MyPartnerView> viewProvider;

    private Provider<MyPartnerPresenter> presenterProvider;

    /**
     * Private so that build() always checks for a missing module or app component before
     * initialize dereferences them.
     */
    private MyPartnerComponent(Builder builder) {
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
        // Each method reference binds to builder.appComponent as it is now, and build() has
        // already rejected a null one.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.myPartnerModelProvider = DoubleCheck.provider(MyPartnerModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyPartnerContractFactory.create(builder.module, myPartnerModelProvider));
        this.viewProvider = DoubleCheck.provider(MyPartnerViewFactory.create(builder.module));
        // With the DoubleCheck wrapper, a second inject on this component, even into another
        // MyPartnerActivity, receives the same presenter object.
        this.presenterProvider = DoubleCheck.provider(PartnerPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyPartnerActivity activity) {
        // The helper returns the activity, but that value is not needed here.
        injectMyPartnerActivity(activity);
    }

    private MyPartnerActivity injectMyPartnerActivity(MyPartnerActivity instance) {
        // presenterProvider.get() is the first point where the provider chain is resolved, so an
        // exception from any factory in it is thrown out of inject.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyPartnerModule module;

        private Builder() {
        }

        public MyPartnerActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyPartnerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyPartnerComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once on null, so build() can
         * only see an unset value, never a null one passed in; a second call replaces the first
         * value.
         */
        public Builder module(MyPartnerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The two setters may be called in either order; only build() enforces that both were
         * made.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
