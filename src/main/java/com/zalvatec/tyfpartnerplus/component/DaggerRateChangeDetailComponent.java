package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.a.a;
import com.jess.arms.integration.f;
import com.zalvatec.tyfpartnerplus.di.RateChangeDetailModule;
import com.zalvatec.tyfpartnerplus.di.RateChangeDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.di.RateChangeDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PasswordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.RateChangeDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.RateChangeDetailActivity;

import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Supplies RateChangeDetailActivity with a RateChangeDetailPresenter. It combines a
 * RateChangeDetailModule with providers that forward to an app-level component.
 */
public final class DaggerRateChangeDetailComponent implements RateChangeDetailActivityComponent {
    private Provider<RateChangeDetailPresenter> presenterProvider;
    private DaggerRateChangeDetailComponent.ApplicationProvider applicationProvider;
    private DaggerRateChangeDetailComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerRateChangeDetailComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerRateChangeDetailComponent.AppManagerProvider appManagerProvider;
    private Provider<RateChangeDetailModel> rateChangeDetailModelProvider;
    private DaggerRateChangeDetailComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerRateChangeDetailComponent.GsonProvider gsonProvider;
    private Provider<PasswordContract.Model> contractModelProvider;
    private Provider<PasswordContract.View2> contractViewProvider;

    /**
     * Private, so callers must go through builder() and build(), which guarantee both inputs are
     * set.
     */
    private DaggerRateChangeDetailComponent(RateChangeDetailComponentBuilder builder) {
        this.initialize(builder);
    }

    public static RateChangeDetailComponentBuilder builder() {
        return new RateChangeDetailComponentBuilder();
    }

    /**
     * Assignment order follows the dependency chain because every field is passed on by value. A
     * provider used before its line would reach the factory as null. The model needs repository,
     * Gson and Application; the contract model needs the model; the presenter needs everything
     * else and comes last.
     */
    private void initialize(RateChangeDetailComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerRateChangeDetailComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerRateChangeDetailComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerRateChangeDetailComponent.ApplicationProvider(builder.appComponent);
        // applicationProvider is reused below for the presenter.
        this.rateChangeDetailModelProvider = DoubleCheck.provider(RateChangeDetailModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Reads builder.module at construction time only.
        this.contractModelProvider = DoubleCheck.provider(RateChangeDetailPresenterFactory.create(builder.module, this.rateChangeDetailModelProvider));
        this.contractViewProvider = DoubleCheck.provider(RateChangeDetailViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerRateChangeDetailComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerRateChangeDetailComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerRateChangeDetailComponent.AppManagerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeDetailPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    @Override
    public void inject(RateChangeDetailActivity activity) {
        // presenterProvider.get() is invoked per inject call, so two activities cause two calls.
        this.injectActivity(activity);
    }

    private RateChangeDetailActivity injectActivity(RateChangeDetailActivity instance) {
        com.jess.arms.base.b.a(instance, this.presenterProvider.get());
        return instance;
    }

    private static class AppManagerProvider implements Provider<com.jess.arms.integration.c> {
        private final a appComponent;

        AppManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The app component is asked again on every get(). A null result throws
         * NullPointerException here instead of reaching the presenter.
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

    /**
     * Holds only the app component reference. Construction of this provider never calls the app
     * component.
     */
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
     * Both fields are required. Each setter fails fast on null and replaces any value set earlier.
     */
    public static final class RateChangeDetailComponentBuilder {
        private RateChangeDetailModule module;
        private a appComponent;

        private RateChangeDetailComponentBuilder() {
        }

        public RateChangeDetailComponentBuilder module(RateChangeDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public RateChangeDetailComponentBuilder appComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Each call constructs a new component from the builder's current fields. The module check
         * runs first, so with both fields unset the exception names the module.
         */
        public RateChangeDetailActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(RateChangeDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRateChangeDetailComponent(this);
            }
        }

    }
}
