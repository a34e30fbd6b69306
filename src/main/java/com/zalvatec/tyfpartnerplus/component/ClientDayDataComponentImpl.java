/*
 * Supplies ClientDayDataFragment with a presenter built from a DailyRecordContract-typed model and
 * view. The Builder takes an AppComponent and a ClientDayDataModule, the constructor links
 * adapters and DoubleCheck providers in dependency order, and inject resolves the presenter.
 * App-wide services such as Gson, Application and RxErrorHandler are re-read from the AppComponent
 * on each request, whereas model, contract model, view and presenter are cached per component
 * instance.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalvatec.tyfpartnerplus.di.ClientDayDataContractFactory;
import com.zalvatec.tyfpartnerplus.di.ClientDayDataModule;
import com.zalvatec.tyfpartnerplus.di.ClientDayDataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DailyRecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDayDataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ClientDayDataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDayDataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ClientDayDataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ClientDayDataFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClientDayDataComponentImpl implements ClientDayDataFragmentComponent {
    /**
     * Returns AppComponent.repositoryManager() as an IRepositoryManager; it is the model factory's
     * first input.
     */
    private AppManagerProvider appManager;
    private GsonProvider gson;
    private ApplicationProvider application;
    /**
     * Cached model, created from the repository manager, Gson and Application adapters on first
     * demand.
     */
    private Provider<ClientDayDataModel> model;
    private Provider<DailyRecordContract.Model> contractModel;
    private Provider<DailyRecordContract.View> view;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    /**
     * Returns AppComponent.appManager() as an AppManager; it is the presenter factory's last
     * input.
     */
    private RepositoryManagerProvider repositoryManager;
    private Provider<ClientDayDataPresenter> presenter;

    /**
     * Reached only through Builder.build(), so both inputs are present when initialize runs.
     */
    private ClientDayDataComponentImpl(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new ClientDayDataComponentImpl.Builder();
    }

    /**
     * Assignments follow dependencies: each factory stores the provider objects given to it, so a
     * field used before its assignment would be stored as null.
     */
    private void initialize(final ClientDayDataComponentImpl.Builder builder) {
        this.appManager = new ClientDayDataComponentImpl.AppManagerProvider(builder.appComponent);
        this.gson = new ClientDayDataComponentImpl.GsonProvider(builder.appComponent);
        this.application = new ClientDayDataComponentImpl.ApplicationProvider(builder.appComponent);
        this.model = DoubleCheck.provider(ClientDayDataModelFactory.create(this.appManager, this.gson, this.application));
        // Combines the module with the cached model into a DailyRecordContract.Model, which is
        // also cached.
        this.contractModel = DoubleCheck.provider(ClientDayDataContractFactory.create(builder.module, this.model));
        // The view comes solely from the module and is cached like the model.
        this.view = DoubleCheck.provider(ClientDayDataViewFactory.create(builder.module));
        // Plain adapters without caching; the AppComponent decides whether repeated get() calls
        // return one object.
        this.errorHandler = new ClientDayDataComponentImpl.ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ClientDayDataComponentImpl.ImageLoaderProvider(builder.appComponent);
        this.repositoryManager = new ClientDayDataComponentImpl.RepositoryManagerProvider(builder.appComponent);
        // Comes last because it consumes six providers assigned above; DoubleCheck makes its
        // factory run only once.
        this.presenter = DoubleCheck.provider(ClientDayDataPresenterFactory.create(this.contractModel, this.view, this.errorHandler, this.application, this.imageLoader, this.repositoryManager));
    }

    @Override
    public void inject(ClientDayDataFragment fragment) {
        this.injectFragment(fragment);
    }

    /**
     * Lazy construction starts here: the first presenter.get() runs the presenter factory. Later
     * calls, for instance a second fragment injected through this same component, get the cached
     * presenter, which is passed to BaseFragment_MembersInjector.injectMPresenter.
     */
    private ClientDayDataFragment injectFragment(ClientDayDataFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, this.presenter.get());
        return instance;
    }

    /**
     * One of six adapters that expose an AppComponent accessor as a Provider; only the accessor
     * and type differ between them.
     */
    private static final class AppManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null result raises NullPointerException with this message when the value is
            // requested, not when the component is built.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds the module and AppComponent until build(); the resulting component keeps its own
     * references, so later changes to the builder do not reach it.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private ClientDayDataModule module;

        private Builder() {
        }

        /**
         * The module check comes first, so a builder missing both inputs fails naming
         * ClientDayDataModule. Every successful call gives a separate component with a separate
         * presenter cache.
         */
        public ClientDayDataFragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ClientDayDataModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new ClientDayDataComponentImpl(this);
            }
        }

        /**
         * Refuses null with NullPointerException right away; the last value set is the one used,
         * and this is returned for chaining.
         */
        public Builder setModule(ClientDayDataModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Same null check and overwrite rule, applied to the AppComponent.
         */
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
