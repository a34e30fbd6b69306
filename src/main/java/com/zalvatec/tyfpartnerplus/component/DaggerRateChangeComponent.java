/*
 * Supplies the rate change activity with its presenter through Dagger. The builder requires a
 * RateChangeModule and an AppComponent, and initialize turns them into a linked set of providers.
 * inject sets the activity's presenter from a DoubleCheck-cached provider, so the presenter is
 * built once per component. The RateChangeModel and the ProfileContract model and view are cached
 * in the same way. The app-level objects are fetched from the AppComponent on each get and
 * rejected if null.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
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
 * Fields are filled once, in initialize, and are only read afterwards.
 */
public final class DaggerRateChangeComponent implements RateChangeActivityComponent {
    /**
     * The first get builds the presenter; later calls return the same object.
     */
    private Provider<RateChangePresenter> presenterProvider;
    private DaggerRateChangeComponent.ApplicationProvider applicationProvider;
    private DaggerRateChangeComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private DaggerRateChangeComponent.ImageLoaderProvider imageLoaderProvider;
    private DaggerRateChangeComponent.AppManagerProvider appManagerProvider;
    /**
     * Cached RateChangeModel built from the repository manager, Gson and Application providers.
     */
    private Provider<RateChangeModel> rateChangeModelProvider;
    private DaggerRateChangeComponent.RepositoryManagerProvider repositoryManagerProvider;
    private DaggerRateChangeComponent.GsonProvider gsonProvider;
    /**
     * The ProfileContract model and view come from factories given the builder's module, and each
     * is cached once.
     */
    private Provider<ProfileContract.Model> contractModelProvider;
    private Provider<ProfileContract.View> contractViewProvider;

    /**
     * Only build calls this, after checking that both inputs are set.
     */
    private DaggerRateChangeComponent(RateChangeComponentBuilder builder) {
        this.initialize(builder);
    }

    /**
     * Starts with an empty builder; both setters are required before build.
     */
    public static RateChangeComponentBuilder builder() {
        return new RateChangeComponentBuilder();
    }

    /**
     * The assignment order follows the dependencies. Each create call receives the current field
     * values, so using a field before its line would hand the factory null. Only provider wiring
     * happens here; objects appear on the first get.
     */
    private void initialize(RateChangeComponentBuilder builder) {
        this.repositoryManagerProvider = new DaggerRateChangeComponent.RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new DaggerRateChangeComponent.GsonProvider(builder.appComponent);
        this.applicationProvider = new DaggerRateChangeComponent.ApplicationProvider(builder.appComponent);
        this.rateChangeModelProvider = DoubleCheck.provider(RateChangeModelFactory.create(this.repositoryManagerProvider, this.gsonProvider, this.applicationProvider));
        // The contract model reads the cached rate change model, so all of its readers see one
        // model.
        this.contractModelProvider = DoubleCheck.provider(RateChangePresenterFactory.create(builder.module, this.rateChangeModelProvider));
        this.contractViewProvider = DoubleCheck.provider(RateChangeViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new DaggerRateChangeComponent.RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new DaggerRateChangeComponent.ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new DaggerRateChangeComponent.AppManagerProvider(builder.appComponent);
        // The image loader and app manager are given as method references to their get, so the
        // AppComponent is consulted only when the factory invokes them.
        this.presenterProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.RateChangePresenterFactory.create(this.contractModelProvider, this.contractViewProvider, this.rxErrorHandlerProvider, this.applicationProvider, this.imageLoaderProvider::get, this.appManagerProvider::get));
    }

    /**
     * On the same component, a second inject supplies the same presenter again.
     */
    @Override
    public void inject(RateChangeActivity activity) {
        this.injectActivity(activity);
    }

    /**
     * Uses the BaseActivity members injector to set mPresenter. This get is the first that
     * constructs the presenter.
     */
    private RateChangeActivity injectActivity(RateChangeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider.get());
        return instance;
    }

    /**
     * Reads the AppComponent's AppManager on every get without caching and throws
     * NullPointerException on null.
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
     * The image loader is looked up fresh on every get and null-checked.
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
     * Returns the AppComponent's RxErrorHandler, failing if it is null.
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
     * Shared by the model and presenter factories; the Application is null-checked each time.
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
     * Provides Gson to the rate change model factory.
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
     * Provides the repository manager, requested from the AppComponent on each get.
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
     * Collects module and appComponent; either may be set again, and the later value replaces the
     * earlier one.
     */
    public static final class RateChangeComponentBuilder {
        private RateChangeModule module;
        private AppComponent appComponent;

        private RateChangeComponentBuilder() {
        }

        /**
         * Throws NullPointerException for a null module right away.
         */
        public RateChangeComponentBuilder module(RateChangeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same immediate null check for the AppComponent.
         */
        public RateChangeComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The module is tested first, so a builder with nothing set reports RateChangeModule as
         * missing. When both are present, this builder is passed to the private constructor.
         */
        public RateChangeActivityComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(RateChangeModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new DaggerRateChangeComponent(this);
            }
        }


    }
}
