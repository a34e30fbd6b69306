package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.a.a;
import com.jess.arms.integration.f;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageContractFactory;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageModule;
import com.zalvatec.tyfpartnerplus.di.ChangeOrderPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ChangeOrderPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ChangeOrderPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ChangeOrderPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each instance keeps its own object graph. The memoized providers below are shared by every
 * inject call made through the same instance.
 */
public final class ChangeOrderPageComponentImpl implements ChangeOrderPageFragmentComponent {
    private AppManagerProvider appManager;
    private GsonProvider gson;
    private ApplicationProvider application;
    private Provider<ChangeOrderPageModel> model;
    private Provider<ChangeOrderPageContract.Model> view;
    private Provider<ChangeOrderPageContract.View2> contractModel;
    private ErrorHandlerProvider errorHandler;
    private ImageLoaderProvider imageLoader;
    private RepositoryManagerProvider repositoryManager;
    private Provider<ChangeOrderPagePresenter> presenter;

    private ChangeOrderPageComponentImpl(Builder builder) {

        this.initialize(builder);
    }

    public static Builder builder() {
        return new ChangeOrderPageComponentImpl.Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields as they stand when it is
     * created, so a field used before it is assigned would be captured as null. The model must
     * therefore come before the contract that takes it, and the presenter must come last.
     */
    private void initialize(final ChangeOrderPageComponentImpl.Builder builder) {
        this.appManager = new ChangeOrderPageComponentImpl.AppManagerProvider(builder.appComponent);
        this.gson = new ChangeOrderPageComponentImpl.GsonProvider(builder.appComponent);
        this.application = new ChangeOrderPageComponentImpl.ApplicationProvider(builder.appComponent);
        // DoubleCheck memoizes the model, so it is built once per component instance on the first
        // get(), even if get() is called from several threads at once.
        this.model = DoubleCheck.provider(ChangeOrderPageModelFactory.create(this.appManager, this.gson, this.application));
        this.view = DoubleCheck.provider(ChangeOrderPageContractFactory.create(builder.module, this.model));
        this.contractModel = DoubleCheck.provider(ChangeOrderPageViewFactory.create(builder.module));
        // These three are not memoized, so each get() asks the app component again.
        this.errorHandler = new ChangeOrderPageComponentImpl.ErrorHandlerProvider(builder.appComponent);
        this.imageLoader = new ChangeOrderPageComponentImpl.ImageLoaderProvider(builder.appComponent);
        this.repositoryManager = new ChangeOrderPageComponentImpl.RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck defers creating the presenter until the first presenter.get().
        this.presenter = DoubleCheck.provider(ChangeOrderPagePresenterFactory.create(this.view, this.contractModel, this.errorHandler, this.application, this.imageLoader, this.repositoryManager));
    }

    @Override
    public void inject(ChangeOrderPageFragment fragment) {
        this.injectFragment(fragment);
    }

    private ChangeOrderPageFragment injectFragment(ChangeOrderPageFragment instance) {
        // presenter.get() is memoized, so a second injection through this instance receives the
        // same presenter object.
        com.jess.arms.base.d.a(instance, this.presenter.get());
        return instance;
    }

    private static final class AppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final a appComponent;

        AppManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * This check runs on every get(), not in build(). A null from the app component therefore
         * throws NullPointerException with this message only when the value is first requested.
         */
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class GsonProvider implements Provider<Gson> {
        private final a appComponent;

        GsonProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ApplicationProvider implements Provider<Application> {
        private final a appComponent;

        ApplicationProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final a appComponent;

        ErrorHandlerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.c> {
        private final a appComponent;

        ImageLoaderProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.c get() {
            return Preconditions.checkNotNull(this.appComponent.e(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static final class RepositoryManagerProvider implements Provider<com.jess.arms.integration.c> {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.c get() {
            return Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private a appComponent;
        private ChangeOrderPageModule module;

        private Builder() {
        }

        /**
         * The module is checked first, so if both are missing the error names the module class.
         */
        public ChangeOrderPageFragmentComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(ChangeOrderPageModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(a.class.getCanonicalName() + " must be set");
            } else {
                return new ChangeOrderPageComponentImpl(this);
            }
        }

        /**
         * A null module is rejected here with NullPointerException. Calling this again replaces
         * the earlier module.
         */
        public Builder setModule(ChangeOrderPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
