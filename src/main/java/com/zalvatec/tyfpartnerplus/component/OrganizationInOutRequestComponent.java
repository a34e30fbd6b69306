/*
 * Connects an OrganizationInOutRequestActivity to its presenter. A Builder collects an
 * AppComponent and an OrganizationInOutRequestModule, initialize turns them into a chain of
 * providers, and inject hands the resulting presenter to the activity. The repository manager,
 * Gson, Application, error handler, image loader and app manager are read from the AppComponent
 * through small nested Provider classes on every request. The model, the contract-typed model and
 * view, and the presenter are wrapped with DoubleCheck, so each is built once per component
 * instance. Both builder inputs must be set before build(), and inject can only run on a built
 * component.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationInOutRequestModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ProfileEditContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutRequestModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationInOutRequestModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutRequestPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationInOutRequestPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationInOutRequestActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance holds its own memoized model, view and presenter, so two components built from the
 * same inputs give two separate presenters.
 */
public final class OrganizationInOutRequestComponent implements OrganizationInOutRequestActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Supplies the concrete OrganizationInOutRequestModel; the module's provide-model factory
     * receives this provider and exposes the result as ProfileEditContract.Model.
     */
    private Provider<OrganizationInOutRequestModel> modelProvider;
    private Provider<ProfileEditContract.Model> provideModelProvider;
    private Provider<ProfileEditContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Depends on every other provider field, which is why it is assigned last in initialize.
     */
    private Provider<OrganizationInOutRequestPresenter> organizationInOutRequestPresenterProvider;

    private OrganizationInOutRequestComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters: each factory is given provider fields that must already be
     * assigned. Moving a line above a field it reads would hand that factory a null provider.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // With DoubleCheck, the first get() runs the model factory and later calls return the
        // cached model, so the module and the presenter share one model.
        this.modelProvider = DoubleCheck.provider(OrganizationInOutRequestModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.provideModelProvider = DoubleCheck.provider(OrganizationInOutRequestModule_ProvideModelFactory.create(builder.module, modelProvider));
        // The view binding takes nothing from the AppComponent; only the module instance supplies
        // it.
        this.provideViewProvider = DoubleCheck.provider(OrganizationInOutRequestModule_ProvideViewFactory.create(builder.module));
        // The error handler, image loader and app manager providers are read only by the presenter
        // factory, not by the model chain, and they are not memoized.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Because of DoubleCheck, every inject call on this component receives the same presenter
        // instance.
        this.organizationInOutRequestPresenterProvider = DoubleCheck.provider(OrganizationInOutRequestPresenterFactory.newInstance(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrganizationInOutRequestActivity activity) {
        injectOrganizationInOutRequestActivity(activity);
    }

    /**
     * inject ignores the returned activity; the return value only allows chaining.
     */
    private OrganizationInOutRequestActivity injectOrganizationInOutRequestActivity(OrganizationInOutRequestActivity instance) {
        // Each call asks presenterProvider for a presenter and hands it, with the activity, to
        // com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, organizationInOutRequestPresenterProvider.get());
        return instance;
    }

    /**
     * Both fields stay null until their setters run, and build() refuses to proceed while either
     * is still null.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OrganizationInOutRequestModule module;

        private Builder() {
        }

        /**
         * The module is checked before appComponent, so if both are missing the
         * IllegalStateException names OrganizationInOutRequestModule.
         */
        public OrganizationInOutRequestActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationInOutRequestModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationInOutRequestComponent(this);
        }

        /**
         * A null argument throws NullPointerException here, before build() runs; calling the
         * setter twice keeps the last module.
         */
        public Builder module(OrganizationInOutRequestModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps the AppComponent and forwards every get() to it without caching,
     * so every request reaches the AppComponent again.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // If appComponent.appManager() returns null, this throws NullPointerException with the
            // given message instead of handing null to the presenter.
            return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * The same provider feeds both the model factory and the presenter factory, so the Application
     * reaches both through one lookup path.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Read only by the model factory; the presenter receives the repository manager only
     * indirectly, through the model.
     */
    private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
