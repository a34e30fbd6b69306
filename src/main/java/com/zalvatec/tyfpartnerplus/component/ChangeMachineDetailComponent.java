/*
 * Builds the objects ChangeMachineDetailActivity needs and places them into it. Builder gathers a
 * ChangeMachineDetailModule and an AppComponent, and build() rejects either one missing before the
 * private constructor runs initialize(). initialize() links providers in dependency order:
 * AppComponent-backed providers feed the concrete model, the module's contract factory wraps that
 * into a ChangeMachineContract.Model, and model, view and four app-wide objects feed the presenter
 * factory. inject() reads the presenter and rxPermissions fields that initialize() filled, and
 * each returns the same object on every call.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailModule;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailRxPermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeMachineDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMachineDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeMachineDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMachineDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ChangeMachineDetailMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the change-machine detail screen from ChangeMachineDetailModule and the
 * com.jess.arms.di.component.AppComponent component. The model, the two contract objects, the presenter and
 * RxPermissions are created at most once per instance. Build one instance per activity if each
 * needs its own presenter.
 */
public final class ChangeMachineDetailComponent implements ChangeMachineDetailActivityComponent {
    /**
     * Used by both the model factory and the presenter factory; it is not cached, so each asks
     * appComponent.application() separately.
     */
    private ApplicationProvider applicationProvider;
    private GsonProvider gsonProvider;
    private RepositoryManagerProvider repositoryManagerProvider;
    /**
     * The concrete model, built from the repository manager, Gson and Application and cached, so
     * the contract model below always wraps the same one.
     */
    private Provider<ChangeMachineDetailModel> changeMachineDetailModelProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * The ChangeMachineContract.Model handed to the presenter, produced by the module from
     * changeMachineDetailModelProvider.
     */
    private Provider<com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract.Model> modelProvider;
    private Provider<ChangeMachineDetailPresenter> changeMachineDetailPresenterProvider;
    private ImageLoaderProvider imageLoaderProvider;
    /**
     * Holds the ChangeMachineContract.View from the module, passed second to the presenter
     * factory.
     */
    private Provider<com.zalvatec.tyfpartnerplus.mvp.contract.ChangeMachineContract.View> viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    /**
     * RxPermissions for the activity, produced by the module alone and cached.
     */
    private Provider<RxPermissions> rxPermissions;

    /**
     * Private, so instances exist only after Builder.build() has checked both inputs, which
     * initialize() relies on.
     */
    private ChangeMachineDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each DoubleCheck wrapper takes the provider fields as arguments when created, so a field
     * must be assigned before any line that passes it; reordering could pass null into a factory.
     * Objects are built lazily on first get(), not during this method.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // The model is created on its first request and then reused, so the repository manager and
        // Gson are fetched from appComponent once for it.
        this.changeMachineDetailModelProvider = dagger.internal.DoubleCheck.provider(ChangeMachineDetailModelFactory.create(this.repositoryManagerProvider, gsonProvider, applicationProvider));
        // Unlike the bind-detail component, the module's contract factory has its own name here,
        // so no fully qualified name is needed.
        this.modelProvider = dagger.internal.DoubleCheck.provider(ChangeMachineDetailContractFactory.create(builder.activityModule, changeMachineDetailModelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ChangeMachineDetailViewFactory.create(builder.activityModule));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Argument order is model, view, error handler, Application, image loader, app manager;
        // Gson and the repository manager reach the presenter only through the model.
        this.changeMachineDetailPresenterProvider = dagger.internal.DoubleCheck.provider(com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeMachineDetailPresenterFactory.create(this.modelProvider, this.viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Wired here but created only when inject() first calls get().
        this.rxPermissions = dagger.internal.DoubleCheck.provider(ChangeMachineDetailRxPermissionsFactory.create(builder.activityModule));
    }

    /**
     * Two inject calls on the same component hand both activities one shared presenter and one
     * shared RxPermissions, because both providers keep their first result.
     */
    @Override
    public void inject(ChangeMachineDetailActivity changeMachineDetailActivity) {
        injectActivity(changeMachineDetailActivity);
    }

    /**
     * Assigns the presenter through BaseActivity's members injector, then RxPermissions through
     * the activity's own injector; the instance is returned unchanged and inject() discards it.
     */
    private ChangeMachineDetailActivity injectActivity(ChangeMachineDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.changeMachineDetailPresenterProvider.get());
        ChangeMachineDetailMembersInjector.injectRxPermissions(instance, this.rxPermissions.get());
        return instance;
    }

    /**
     * A builder may be reused; every build() returns a fresh component with fresh caches.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ChangeMachineDetailModule activityModule;

        private Builder() {
        }

        /**
         * Checks the module first, so with both inputs missing the message names
         * ChangeMachineDetailModule.
         */
        public ChangeMachineDetailActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ChangeMachineDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ChangeMachineDetailComponent(this);
        }

        /**
         * Null is rejected here with NullPointerException, so build() only fails for a setter
         * never called; calling again overwrites the earlier value.
         */
        public Builder setActivityModule(ChangeMachineDetailModule activityModule) {
            this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each get() calls appComponent.gson() again through provide(); no result is kept.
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
            // Fails with NullPointerException and this message if appComponent.gson() returns null.
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Used only by the presenter factory; a null image loader from appComponent becomes a
     * NullPointerException carrying the shown message.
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
     * Looked up lazily at get() time, so appComponent.appManager() runs once per presenter built.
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
     * Shared by the model and presenter factories and uncached, so each of them triggers its own
     * lookup.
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
     * Follows the same uncached, null-rejecting pattern as the other AppComponent-backed
     * providers.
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
