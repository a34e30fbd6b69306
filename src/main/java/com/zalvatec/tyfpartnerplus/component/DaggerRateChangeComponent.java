package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.a.a;
import com.jess.arms.integration.f;
import com.zalvatec.tyfpartnerplus.di.RateChangeModule;
import com.zalvatec.tyfpartnerplus.di.RateChangePresenterFactory;
import com.zalvatec.tyfpartnerplus.di.RateChangeViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeActivity;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies RateChangeActivity with a RateChangePresenter. The presenter's dependencies come from a
 * RateChangeModule and an app-level component passed to the builder.
 */
public final class DaggerRateChangeComponent implements RateChangeActivityComponent {
    private Provider<RateChangePresenter> presenterProvider;
    private DaggerRateChangeComponent.ApplicationProvider applicationProvider;
    private DaggerRateChangeComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerRateChangeComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerRateChangeComponent.AppManagerProvider appManagerProvider;
    private Provider<RateChangeModel> rateChangeModelProvider;
    private DaggerRateChangeComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerRateChangeComponent.GsonProvider gsonProvider;
    private Provider<ProfileContract.Model> contractModelProvider;
    private Provider<ProfileContract.View2> contractViewProvider;

    /**
     * Instances exist only through build(), after both builder fields have been checked for null.
     */
    private DaggerRateChangeComponent(RateChangeComponentBuilder builder) {
        this.initialize(builder);
    }

    public static RateChangeComponentBuilder builder() {
        return new RateChangeComponentBuilder();
    }

    /**
     * Each line uses providers assigned earlier, so the order is fixed. Repository, Gson and
     * Application come first for the model, then the model for the contract model. The error
     * handler, image loader and app manager come before the presenter, which takes all six.
     */
    private void initialize(RateChangeComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerRateChangeComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerRateChangeComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerRateChangeComponent.ApplicationProvider(builder.appComponent);
        // The same applicationProvider goes to this factory and to the presenter factory.
        this.rateChangeModelProvider = DoubleCheck.provider(RateChangeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        this.contractModelProvider = DoubleCheck.provider(RateChangePresenterFactory.create(builder.module, this.rateChangeModelProvider));
        // The view is provided from builder.module alone and does not depend on the model chain
        // above.
        this.contractViewProvider = DoubleCheck.provider(RateChangeViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerRateChangeComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerRateChangeComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerRateChangeComponent.AppManagerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangePresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    @Override
    public void inject(RateChangeActivity activity) {
        // Each call fetches from presenterProvider again. Nothing here prevents injecting the same
        // activity twice.
        this.injectActivity(activity);
    }

    private RateChangeActivity injectActivity(RateChangeActivity instance) {
        com.jess.arms.base.b.a(instance, this.presenterProvider.get());
        return instance;
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.c> {
        private final a appComponent;

        AppManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Called lazily. If the app component returns null, this throws NullPointerException with
         * the message below when the presenter is first built.
         */
        @Override
        public com.jess.arms.integration.c get() {
            return Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
        private final a appComponent;

        ImageLoaderProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c get() {
            return Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a appComponent;

        RxErrorHandlerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final a appComponent;

        ApplicationProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final a appComponent;

        GsonProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<f> {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public f get() {
            return Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The builder keeps the module and app component until build(). The component takes both
     * values during construction, so later setter calls on the same builder do not change it.
     */
    public static final class RateChangeComponentBuilder {
        private RateChangeModule module;
        private a appComponent;

        private RateChangeComponentBuilder() {
        }

        /**
         * Null is rejected here at once with a NullPointerException, not deferred to build().
         */
        public RateChangeComponentBuilder module(RateChangeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RateChangeComponentBuilder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public RateChangeActivityComponent build() {
            // Module first, then app component. When both are missing, only the module is named.
            if (this.module == null) {
                throw new IllegalStateException(RateChangeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRateChangeComponent(this);
            }
        }


    }
}
