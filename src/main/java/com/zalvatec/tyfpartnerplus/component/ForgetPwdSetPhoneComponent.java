/*
 * Injects the presenter of a ForgetPwdSetPhoneActivity using a chain of javax.inject providers.
 * The repository manager, Gson and Application from the app component feed a cached model, the
 * module adapts it to the contract model and yields a cached view, and a cached presenter is built
 * from these plus the error handler, image loader and app manager. A Builder must be given both
 * the module and the app component before build() creates the component. inject() then places the
 * component's one presenter into each activity it receives.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ForgetPwdSetPhoneContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPhoneModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ForgetPwdSetPhoneModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPhonePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ForgetPwdSetPhonePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the presenter of {@link ForgetPwdSetPhoneActivity}, built from the app component and
 *
 * @see ForgetPwdSetPhoneModule
 */

public final class ForgetPwdSetPhoneComponent implements ForgetPwdSetPhoneActivityComponent {
    /**
     * These fields are filled in initialize and not changed afterward. DoubleCheck-wrapped ones
     * return their first object, and the adapter classes forward each get() to the app component.
     */
    private ApplicationProvider applicationProvider;
    private AppManagerProvider appManagerProvider;
    private Provider<ForgetPwdSetPhoneModel> forgetPwdSetPhoneModelProvider;
    private GsonProvider gsonProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private Provider<ForgetPwdSetPhonePresenter> forgetPwdSetPhonePresenterProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<ForgetPwdSetPhoneContract.ForgetPwdSetPhoneModel2> modelProvider;
    private Provider<ForgetPwdSetPhoneContract.ForgetPwdSetPhoneView> viewProvider;

    /**
     * Only Builder.build() calls this, after confirming that the module and app component are both
     * set.
     */
    private ForgetPwdSetPhoneComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Empty Builder; set both inputs in any order, then call build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Factories keep the provider objects they receive, so each provider must already be assigned
     * when it is passed; otherwise null would be stored. The model therefore follows its three
     * app-component adapters, the contract model follows the model, and the presenter comes last.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The first get() constructs the model from the repository manager, Gson and Application.
        // DoubleCheck then returns that instance for the rest of this component's life.
        this.forgetPwdSetPhoneModelProvider = DoubleCheck
                .provider(ForgetPwdSetPhoneModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Gives the presenter the model as ForgetPwdSetPhoneModel2 through the module; it uses
        // forgetPwdSetPhoneModelProvider, so that line must run first.
        this.modelProvider = DoubleCheck
                .provider(ForgetPwdSetPhoneModule_ProvideModelFactory.create(builder.module, forgetPwdSetPhoneModelProvider));
        // The module supplies the view, and the cached provider returns the same view on every
        // request.
        this.viewProvider = DoubleCheck
                .provider(ForgetPwdSetPhoneModule_ProvideViewFactory.create(builder.module));
        // These adapters are consumed only by the presenter factory, so they need to exist only
        // before the final assignment.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // This field is the presenter provider read by injectActivity; caching it makes repeated
        // inject() calls share one presenter per component.
        this.forgetPwdSetPhonePresenterProvider = DoubleCheck
                .provider(ForgetPwdSetPhonePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Passes the activity to injectActivity; the returned activity is dropped.
     */
    @Override
    public void inject(ForgetPwdSetPhoneActivity activity) {
        injectActivity(activity);
    }

    /**
     * forgetPwdSetPhonePresenterProvider.get() builds the presenter on first use and returns the
     * cached one afterwards. The base-activity members injector then stores it in the activity's
     * presenter member.
     */
    private ForgetPwdSetPhoneActivity injectActivity(ForgetPwdSetPhoneActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, forgetPwdSetPhonePresenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs. Null is refused by the setters, so build() only reports
     * inputs that were never supplied.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ForgetPwdSetPhoneModule module;

        private Builder() {
        }

        /**
         * Checks the module before the app component. For example, builder().build() throws
         * IllegalStateException "com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule must be
         * set", and only after a module is set does a missing app component get reported.
         */
        public ForgetPwdSetPhoneActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(ForgetPwdSetPhoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ForgetPwdSetPhoneComponent(this);
        }

        /**
         * A later call overwrites the module; null throws NullPointerException without waiting for
         * build().
         */
        public Builder setModule(ForgetPwdSetPhoneModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A later call overwrites the app component; null throws NullPointerException without
         * waiting for build().
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }


    }

    /**
     * Wraps appManager() as an uncached Provider, so each get() goes back to the app component.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * The presenter factory sees only this get(), which returns the same value as
         * provideAppManager().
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
     * The same adapter instance is passed to both the model factory and the presenter factory.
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
         * Throws NullPointerException with the message below if application() yields null.
         */
        public Application provideApplication() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * Gson adapter, handed only to the model factory.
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
     * ImageLoader adapter, handed only to the presenter factory.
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
     * Repository manager adapter, handed only to the model factory.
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
         * A null repository manager is stopped here with NullPointerException.
         */
        public com.jess.arms.integration.IRepositoryManager provideRepositoryManager() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }

    }

    /**
     * RxErrorHandler adapter, handed only to the presenter factory.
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
         * As with every adapter in this class, a null from the app component is reported as
         * NullPointerException with this message.
         */
        public RxErrorHandler provideRxErrorHandler() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }

    }
}
