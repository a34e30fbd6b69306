/*
 * Gives AboutUsActivity its presenter by linking Dagger providers built from an AboutUsModule and
 * an AppComponent. The Builder gathers both, build() checks them and returns the component typed
 * as the AboutUsComponent interface, and the constructor runs initialize on the Builder's values.
 * AppComponent objects flow into the concrete AboutUsModel, the module turns that into the
 * AboutUsContract model and supplies the view, and the presenter factory combines them with the
 * app-level helpers. inject reads the finished presenter and sets it on the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.AboutUsContractFactory;
import com.zalvatec.tyfpartnerplus.di.AboutUsModule;
import com.zalvatec.tyfpartnerplus.di.AppViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.AboutUsContract;
import com.zalvatec.tyfpartnerplus.mvp.model.AboutUsModel;
import com.zalvatec.tyfpartnerplus.mvp.model.AboutUsModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AboutUsPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.AboutUsPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.AboutUsActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AboutUsActivity from AboutUsModule and the app-level component. Instances come only from
 * builder().
 */
public final class DaggerAboutUsComponent implements AboutUsComponent {
    /**
     * One of six providers built from AppComponent accessors; they are assigned first because each
     * factory below takes some of them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<AboutUsModel> aboutUsModelProvider;

    /**
     * Contract-typed model produced by the module from aboutUsModelProvider; the presenter factory
     * receives this provider, not the concrete one.
     */
    private Provider<AboutUsContract.AboutUsModel> modelProvider;

    private Provider<AboutUsContract.AboutUsView> viewProvider;

    private Provider<AboutUsPresenter> presenterProvider;

    private DaggerAboutUsComponent(Builder builder) {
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
        // Bound method reference: builder.appComponent is read now, so replacing it on the Builder
        // after build() has no effect on this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.aboutUsModelProvider = DoubleCheck.provider(AboutUsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(AboutUsContractFactory.create(builder.module, aboutUsModelProvider));
        // AppViewFactory is given only the module, so the view gets no app-level provider.
        this.viewProvider = DoubleCheck.provider(AppViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(AboutUsPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(AboutUsActivity activity) {
        injectAboutUsActivity(activity);
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
        // Every inject asks the same double-checked provider, so two activities injected by one
        // component share a single presenter; the first call creates it.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private AboutUsModule module;

        private Builder() {
        }

        /**
         * Return type is the interface, so callers reach only inject.
         */
        public AboutUsComponent build() {
            // A bare builder().build() fails here first, with
            // "com.zalvatec.tyfpartnerplus.di.AboutUsModule must be set", before appComponent is
            // looked at.
            if (module == null) {
                throw new IllegalStateException(AboutUsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAboutUsComponent(this);
        }

        public Builder aboutUsModule(AboutUsModule module) {
            // checkNotNull rejects null immediately with an exception, so build() only ever meets
            // a field that was never set, not one set to null.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
