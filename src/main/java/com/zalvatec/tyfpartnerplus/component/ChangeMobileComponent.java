/*
 * Builds the presenter for ChangeMobileActivity and injects it. Builder collects a
 * ChangeMobileModule and an AppComponent, build() checks both, and the private constructor runs
 * initialize() to connect the providers. AppComponent-backed providers feed the concrete
 * ChangeMobileModel, the module turns it into a DormantFlowContract.Model, and that model, the
 * module's view and four app-wide objects feed the presenter factory. inject() sets only the
 * activity's presenter field, taking it from a cache that lasts as long as the component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileModule;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DormantFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobilePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the change-mobile screen from ChangeMobileModule and the com.jess.arms.di.component.AppComponent component.
 * Unlike the detail components it supplies no RxPermissions; only the presenter is injected.
 */
public final class ChangeMobileComponent implements ChangeMobileActivityComponent {
    /**
     * The DormantFlowContract.Model the presenter receives, produced by the module from the cached
     * changeMobileModelProvider.
     */
    private Provider<DormantFlowContract.Model> modelProvider;
    private GsonProvider gsonProvider;
    /**
     * The concrete model, built from the repository manager, Gson and Application, and read only
     * through modelProvider.
     */
    private Provider<ChangeMobileModel> changeMobileModelProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Passed to both the model factory and the presenter factory; uncached, so each of them calls
     * appComponent.application() itself.
     */
    private ApplicationProvider applicationProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * Cached, so the presenter and everything it was built from are created once per component.
     */
    private Provider<ChangeMobilePresenter> changeMobilePresenterProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Holds the DormantFlowContract.View taken from the module; it is the presenter's second
     * dependency.
     */
    private Provider<DormantFlowContract.View> viewProvider;

    /**
     * Private; only Builder.build() calls it, after checking that neither input is null.
     */
    private ChangeMobileComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each line passes fields assigned on earlier lines into a factory at creation time, so the
     * order is required: a field read before its assignment would pass null. No object is built
     * until the first get().
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() on this provider builds the model and fetches the repository manager and
        // Gson; later calls return that same model.
        this.changeMobileModelProvider = dagger.internal.DoubleCheck.provider(ChangeMobileModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(ChangeMobileContractFactory.create(builder.activityModule, changeMobileModelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChangeMobileViewFactory.create(builder.activityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments go in as model, view, error handler, Application, image loader, app manager;
        // Gson and the repository manager reach the presenter only through the model.
        this.changeMobilePresenterProvider = dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobilePresenterFactory.create(this.modelProvider, this.viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Injecting two activities with one component gives both the same presenter, because the
     * presenter provider returns its first result every time.
     */
    @Override
    public void inject(ChangeMobileActivity changeMobileActivity) {
        injectActivity(changeMobileActivity);
    }

    /**
     * Only the presenter is set, through BaseActivity's members injector; the instance is returned
     * unchanged and inject() ignores it.
     */
    private ChangeMobileActivity injectActivity(ChangeMobileActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.changeMobilePresenterProvider.get());
        return instance;
    }

    /**
     * Each build() yields a separate component with its own cached model and presenter.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ChangeMobileModule activityModule;

        private Builder() {
        }

        /**
         * The module is checked first, so if both inputs are missing the exception names
         * ChangeMobileModule.
         */
        public ChangeMobileActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ChangeMobileModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangeMobileComponent(this);
        }

        /**
         * A null argument fails here with NullPointerException, leaving build() to report only
         * inputs that were never set; a repeat call replaces the earlier module.
         */
        public Builder setActivityModule(ChangeMobileModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Not cached; every get() calls appComponent.gson() again.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return provide();
        }

        /**
         * A null from appComponent.gson() becomes a NullPointerException carrying the shown
         * message instead of reaching the model.
         */
        public Gson provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the presenter factory, so it is asked once per built presenter.
     */
    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return provide();
        }

        public com.jess.arms.http.imageloader.ImageLoader provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Like the other providers here, it asks appComponent on each get() and rejects null with
     * NullPointerException.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return provide();
        }

        public Application provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Looked up when the presenter is first built, not when this provider is constructed.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return provide();
        }

        public RxErrorHandler provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Feeds only the presenter factory; nothing is cached in this class.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return provide();
        }

        public com.jess.arms.integration.AppManager provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the model factory, which runs once per component because the model is cached.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return provide();
        }

        public com.jess.arms.integration.IRepositoryManager provide() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
