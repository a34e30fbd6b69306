/*
 * Builds the presenter for ChangeMobileDoneActivity and injects it. Builder gathers a
 * ChangeMobileDoneModule and an AppComponent, and build() rejects either one missing before
 * initialize() runs. initialize() connects providers in dependency order: AppComponent-backed
 * providers feed the concrete ChangeMobileDoneModel, the module turns it into a
 * PaymentContract.Model, and that model, the module's view and four app-wide objects feed the
 * presenter factory. inject() then reads the cached presenter that initialize() wired.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneModule;
import com.zalvatec.tyfpartnerplus.di.ChangeMobileDoneViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileDoneModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMobileDoneModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobileDonePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMobileDoneActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the change-mobile done screen from ChangeMobileDoneModule and the com.jess.arms.di.component.AppComponent
 * component. It injects only the presenter, which is created once per instance and reused by every
 * inject call.
 */
public final class ChangeMobileDoneComponent implements ChangeMobileDoneActivityComponent {
    /**
     * Read only by the model factory, so Gson is fetched once per component.
     */
    private GsonProvider gsonProvider;
    /**
     * Cached presenter; its first get() builds the model and view chain behind it.
     */
    private Provider<ChangeMobileDonePresenter> changeMobileDonePresenterProvider;
    private AppManagerProvider appManagerProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * Holds the PaymentContract.View from the module, passed second to the presenter factory.
     */
    private Provider<com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract.View> viewProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model from the repository manager, Gson and Application; cached, and consumed
     * only through modelProvider.
     */
    private Provider<ChangeMobileDoneModel> changeMobileDoneModelProvider;
    /**
     * The PaymentContract.Model the presenter receives, produced by the module from
     * changeMobileDoneModelProvider.
     */
    private Provider<com.zalvatec.tyfpartnerplus.mvp.contract.PaymentContract.Model> modelProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private RepositoryManagerProvider repositoryManagerProvider;

    /**
     * Private; instances come only from Builder.build(), so initialize() can assume both inputs
     * are non-null.
     */
    private ChangeMobileDoneComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Factories capture the provider fields passed to them when created, so every field must be
     * assigned before a line that passes it; moving a line up could hand null to a factory.
     * Objects are built on first get(), not here.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is built on first request and reused, so the repository manager and Gson are
        // fetched once for it.
        this.changeMobileDoneModelProvider = dagger.internal.DoubleCheck.provider(ChangeMobileDoneModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(ChangeMobileDoneContractFactory.create(builder.activityModule, changeMobileDoneModelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChangeMobileDoneViewFactory.create(builder.activityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Arguments go in as model, view, error handler, Application, image loader, app manager;
        // Gson and the repository manager reach the presenter only through the model.
        this.changeMobileDonePresenterProvider = dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMobileDonePresenterFactory.create(this.modelProvider, this.viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * Injecting two activities with one component gives both the same presenter, since the
     * provider keeps its first result.
     */
    @Override
    public void inject(ChangeMobileDoneActivity changeMobileDoneActivity) {
        injectActivity(changeMobileDoneActivity);
    }

    /**
     * Sets only the presenter, through BaseActivity's members injector; the same instance comes
     * back and inject() discards it.
     */
    private ChangeMobileDoneActivity injectActivity(ChangeMobileDoneActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.changeMobileDonePresenterProvider.get());
        return instance;
    }

    /**
     * A builder can be reused; each build() returns a new component with separate caches.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ChangeMobileDoneModule activityModule;

        private Builder() {
        }

        /**
         * Checks the module first, so with neither input set the message names
         * ChangeMobileDoneModule.
         */
        public ChangeMobileDoneActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ChangeMobileDoneModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangeMobileDoneComponent(this);
        }

        /**
         * Null fails here with NullPointerException, so build() only reports a setter never
         * called; calling it twice keeps the later module.
         */
        public Builder setActivityModule(ChangeMobileDoneModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * No caching here: each get() calls appComponent.gson() again through provide().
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

        public Gson provide() {
            // A null from appComponent.gson() becomes a NullPointerException with this message.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory, and asked once per built presenter.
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
     * Shared by the model and presenter factories; uncached, so each triggers its own
     * appComponent.application() call.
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
     * Looks the handler up at get() time and rejects null with NullPointerException and the shown
     * message.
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
     * Feeds only the presenter factory, following the same uncached pattern as the others.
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
     * Read only by the model factory, which runs once per component because the model is cached.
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
