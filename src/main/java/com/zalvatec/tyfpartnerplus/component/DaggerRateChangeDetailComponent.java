/*
 * Provides the rate change detail activity with its presenter. A RateChangeDetailModule and an
 * AppComponent go into a builder, and build checks that both are present. initialize then chains
 * providers from the AppComponent lookups through the model and the PasswordContract model and
 * view up to the presenter. Everything above the raw AppComponent lookups is cached once per
 * component with DoubleCheck, so inject always hands out the same presenter for a given component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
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
 * All ten provider fields are written once, in initialize.
 */
public final class DaggerRateChangeDetailComponent implements RateChangeDetailActivityComponent {
    /**
     * Caches the presenter: it is built on the first get and reused afterwards.
     */
    private Provider<RateChangeDetailPresenter> presenterProvider;
    private DaggerRateChangeDetailComponent.ApplicationProvider applicationProvider;
    private DaggerRateChangeDetailComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerRateChangeDetailComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerRateChangeDetailComponent.AppManagerProvider appManagerProvider;
    /**
     * One RateChangeDetailModel per component, made from the repository manager, Gson and
     * Application providers.
     */
    private Provider<RateChangeDetailModel> rateChangeDetailModelProvider;
    private DaggerRateChangeDetailComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerRateChangeDetailComponent.GsonProvider gsonProvider;
    /**
     * The contract model and view are both cached and both take the module from the builder.
     */
    private Provider<PasswordContract.Model> contractModelProvider;
    private Provider<PasswordContract.View> contractViewProvider;

    /**
     * build is the only caller, so module and appComponent are known to be non-null here.
     */
    private DaggerRateChangeDetailComponent(RateChangeDetailComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Returns a fresh builder; module and appComponent must both be given before build.
     */
    public static RateChangeDetailComponentBuilder builder() {
        return new RateChangeDetailComponentBuilder();
    }

    /**
     * Each line may use only fields assigned above it. Factories are passed the fields' present
     * values, and a field assigned later would reach them as null. Objects are created lazily, on
     * the first get, not here.
     */
    private void initialize(RateChangeDetailComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerRateChangeDetailComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerRateChangeDetailComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerRateChangeDetailComponent.ApplicationProvider(builder.appComponent);
        this.rateChangeDetailModelProvider = DoubleCheck.provider(RateChangeDetailModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // Feeding the cached detail model provider into the contract model factory keeps a single
        // model shared.
        this.contractModelProvider = DoubleCheck.provider(RateChangeDetailPresenterFactory.create(builder.module, this.rateChangeDetailModelProvider));
        this.contractViewProvider = DoubleCheck.provider(RateChangeDetailViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerRateChangeDetailComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerRateChangeDetailComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerRateChangeDetailComponent.AppManagerProvider(builder.appComponent);
        // The method references to get postpone the image loader and app manager lookups until the
        // factory calls them.
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangeDetailPresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    /**
     * inject can be called more than once; each call receives the cached presenter.
     */
    @Override
    public void inject(RateChangeDetailActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Sets mPresenter through the BaseActivity members injector. The first get here triggers
     * construction of the presenter.
     */
    private RateChangeDetailActivity injectActivity(RateChangeDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Each get reads the AppManager from the AppComponent and throws NullPointerException if it is
     * null.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Image loader lookup, repeated on every call and null-checked.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looks up the RxErrorHandler each time and refuses null.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The Application, required by both the model and presenter factories, is checked for null on
     * every get.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson for the detail model factory, fetched on each call.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Repository manager for the detail model factory, with the same null check.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds module and appComponent until build; calling a setter again overwrites the earlier
     * value.
     */
    public static final class RateChangeDetailComponentBuilder {
        private RateChangeDetailModule module;
        private AppComponent appComponent;

        private RateChangeDetailComponentBuilder() {
        }

        /**
         * A null module fails here with NullPointerException.
         */
        public RateChangeDetailComponentBuilder module(RateChangeDetailModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A null AppComponent fails here the same way.
         */
        public RateChangeDetailComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Checks the module before the AppComponent, so when both are missing only
         * RateChangeDetailModule is reported. Otherwise the component is built from this builder.
         */
        public RateChangeDetailActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(RateChangeDetailModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRateChangeDetailComponent(this);
            }
        }

    }
}
