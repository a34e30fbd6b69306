/*
 * Supplies a FeedBackActivity with its presenter through linked javax.inject providers. The app
 * component's repository manager, Gson and Application build a cached feedback model, the module
 * presents it as the contract model and provides a cached view, and a cached presenter combines
 * them with the error handler, image loader and app manager. Both the module and the app component
 * must be given to the Builder before build(). Every inject() on the same component stores that
 * one presenter in the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.FeedBackModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedBackContract;
import com.zalvatec.tyfpartnerplus.mvp.model.FeedBackModel;
import com.zalvatec.tyfpartnerplus.mvp.model.FeedBackModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FeedBackPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.FeedBackPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.FeedBackActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter of {@link FeedBackActivity}, built from the app component and
 *
 * @see FeedBackModule
 */

public final class FeedBackComponent implements FeedBackActivityComponent {
    /**
     * Assigned only inside initialize. Wrapped providers remember their first result; the nested
     * adapter classes call the app component each time.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<FeedBackModel> feedBackModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<FeedBackPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<FeedBackContract.FeedBackModel2> modelProvider;
    private Provider<FeedBackContract.FeedBackView> viewProvider;

    /**
     * Reached only through Builder.build(), so both inputs are known to be non-null here.
     */
    private FeedBackComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Fresh Builder; the two setters can be called in any order.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are handed to factories as objects, so a field read before its assignment would
     * pass null. The assignments therefore follow the dependency order: app-component adapters,
     * then the model, then the contract model and view, then the remaining adapters, and finally
     * the presenter.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Wrapped in DoubleCheck: the first get() creates the feedback model from the repository
        // manager, Gson and Application, and that same object is returned on later calls.
        this.feedBackModelProvider = DoubleCheck
                .provider(FeedBackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Exposes the model as FeedBackModel2 through the module; this depends on
        // feedBackModelProvider being already assigned.
        this.modelProvider = DoubleCheck.provider(FeedBackModule_ProvideModelFactory.create(builder.module, feedBackModelProvider));
        // The cached view comes from the module and is the same object for every presenter request
        // on this component.
        this.viewProvider = DoubleCheck.provider(FeedBackModule_ProvideViewFactory.create(builder.module));
        // The presenter factory is the only user of these three adapters.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // A cached presenter means repeated inject() calls on one component receive the same
        // instance; building a new component gives a new presenter and model.
        this.presenterProvider = DoubleCheck.provider(FeedBackPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Calls injectActivity and ignores the activity it returns.
     */
    @Override
    public void inject(FeedBackActivity activity) {
        injectActivity(activity);
    }

    /**
     * The presenter is produced on the first presenterProvider.get() and reused afterwards. It is
     * then written into the activity's presenter member through the base-activity members
     * injector.
     */
    private FeedBackActivity injectActivity(FeedBackActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the module and app component until build(). A null passed to either setter fails on
     * the spot.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private FeedBackModule module;

        private Builder() {
        }

        /**
         * The module check comes first. For example, builder().setAppComponent(c).build() throws
         * IllegalStateException "com.zalvatec.tyfpartnerplus.di.FeedBackModule must be set", and
         * builder().setModule(m).build() names the AppComponent class.
         */
        public FeedBackActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(FeedBackModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FeedBackComponent(this);
        }

        /**
         * The last non-null module wins; null throws NullPointerException at once.
         */
        public Builder setModule(FeedBackModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The last non-null app component wins; null throws NullPointerException at once.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Uncached Provider over appManager(); repeated gets return whatever the app component returns
     * each time.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Provider entry point, identical in result to provideAppManager().
         */
        @Override
        public com.jess.arms.integration.AppManager get() {
            return provideAppManager();
        }

        public com.jess.arms.integration.AppManager provideAppManager() {
            // A null from appManager() is rejected with a NullPointerException carrying this message.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by the model factory and the presenter factory.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provideApplication();
        }

        /**
         * A null Application from the app component is turned into NullPointerException here.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Gson adapter, passed only to the model factory.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provideGson();
        }

        public Gson provideGson() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * ImageLoader adapter, used only by the presenter factory.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provideImageLoader();
        }

        public com.jess.arms.http.imageloader.ImageLoader provideImageLoader() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Repository manager adapter, given only to the model factory.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provideRepositoryManager();
        }

        /**
         * Rejects a null repository manager with NullPointerException and this message.
         */
        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * RxErrorHandler adapter, given only to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provideRxErrorHandler();
        }

        /**
         * A null from rxErrorHandler() ends in NullPointerException rather than being passed to
         * the presenter.
         */
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
