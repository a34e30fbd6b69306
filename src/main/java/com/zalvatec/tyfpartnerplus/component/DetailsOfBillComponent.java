/*
 * Wires a presenter into a DetailsOfBillActivity by chaining javax.inject providers. Values from
 * the shared app component feed a cached model, the module adapts that model to the contract type
 * and supplies the view, and all of them feed a cached presenter. A Builder must receive both the
 * module and the app component before build(). The constructor runs initialize once, so every
 * provider field is ready before inject() is called, and each inject() on one component instance
 * stores that instance's single presenter into the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule;
import com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DetailsOfBillContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfBillModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DetailsOfBillModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfBillPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DetailsOfBillPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DetailsOfBillActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter of {@link DetailsOfBillActivity}, built from the app component and
 *
 * @see DetailsOfBillModule
 */

public final class DetailsOfBillComponent implements DetailsOfBillActivityComponent {
    /**
     * The provider fields are assigned only in initialize and never reassigned. The plain adapter
     * providers ask the app component on every get(), while the ones wrapped by DoubleCheck keep
     * the first object they produce.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<DetailsOfBillModel> detailsOfBillModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<DetailsOfBillPresenter> presenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<DetailsOfBillContract.DetailsOfBillModel2> modelProvider;
    private Provider<DetailsOfBillContract.DetailsOfBillView> viewProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already checked that both
     * the module and the app component are set.
     */
    private DetailsOfBillComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Returns an empty Builder; setModule and setAppComponent may be called in either order before
     * build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignment matters because each factory receives provider objects, not values.
     * A provider passed on before it is assigned would be captured as null; for example, the model
     * factory needs the repository manager, Gson and Application providers from the first three
     * lines. The adapters read nothing from the app component here, only when their get() runs.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck makes the model a single instance per component: the first get() builds it
        // from the repository manager, Gson and Application, and later calls return that same
        // object.
        this.detailsOfBillModelProvider = DoubleCheck
                .provider(DetailsOfBillModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module's factory exposes the concrete model as the contract's model type; it depends
        // on detailsOfBillModelProvider, so that assignment must come first.
        this.modelProvider = DoubleCheck.provider(DetailsOfBillModule_ProvideModelFactory.create(builder.module, detailsOfBillModelProvider));
        // The view comes from the module alone and is cached, so the presenter sees one view
        // object for the life of this component.
        this.viewProvider = DoubleCheck.provider(DetailsOfBillModule_ProvideViewFactory.create(builder.module));
        // These three adapters can be created after the model because only the presenter factory
        // uses them.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The presenter is cached as well, so repeated inject() calls on this component share one
        // presenter, while a new component produces its own presenter and model.
        this.presenterProvider = DoubleCheck.provider(DetailsOfBillPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Delegates to injectActivity and discards the returned activity.
     */
    @Override
    public void inject(DetailsOfBillActivity activity) {
        injectActivity(activity);
    }

    /**
     * presenterProvider.get() is the point where the cached provider chain first produces a
     * presenter. The presenter is then stored into the activity's presenter member through the
     * base-activity members injector.
     */
    private DetailsOfBillActivity injectActivity(DetailsOfBillActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs. Each setter rejects null at once, so build() fails only when
     * a setter was never called.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private DetailsOfBillModule module;

        private Builder() {
        }

        /**
         * The module is checked before the app component, so the message names the module when
         * both are missing. For example, builder().setAppComponent(c).build() throws
         * IllegalStateException "com.zalvatec.tyfpartnerplus.di.DetailsOfBillModule must be set".
         */
        public DetailsOfBillActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DetailsOfBillModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DetailsOfBillComponent(this);
        }

        /**
         * A second call replaces the earlier module. A null argument throws NullPointerException
         * here rather than at build().
         */
        public Builder setModule(DetailsOfBillModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same rule as setModule: the last non-null value wins, and null fails immediately.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts the app component's appManager() to a Provider without caching, so whether the same
     * AppManager comes back each time is up to the app component.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * get() and provideAppManager() return the same value; the presenter factory only sees
         * get() through the Provider interface.
         */
        @Override
        public com.jess.arms.integration.AppManager get() {
            return provideAppManager();
        }

        public com.jess.arms.integration.AppManager provideAppManager() {
            // Throws a NullPointerException with this message when appManager() returns null.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * A single instance of this adapter is shared by both the model factory and the presenter
     * factory.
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
         * A null from application() becomes a NullPointerException with this message, so neither
         * factory receives null from this provider.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Supplies the app component's Gson; in this class it is passed only to the model factory.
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
     * Supplies the app component's ImageLoader; it is passed only to the presenter factory.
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
     * Supplies the repository manager, which only the model factory receives.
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

        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Supplies the RxErrorHandler, which only the presenter factory receives.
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
         * As in the other adapters, a null from rxErrorHandler() is turned into a
         * NullPointerException carrying this message.
         */
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
