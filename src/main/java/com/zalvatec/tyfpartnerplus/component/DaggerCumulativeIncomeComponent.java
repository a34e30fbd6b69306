/*
 * Builds the presenter for CumulativeIncomeActivity and stores it in the activity. A Builder
 * collects a CumulativeIncomeModule and an AppComponent, and build refuses to proceed without
 * both. The constructor then layers providers. Wrappers pull six services from the AppComponent,
 * and a model is made from three of them. The module's two factories derive the contract model and
 * the view. The presenter combines those with four wrappers. inject asks for the presenter and
 * passes it to the base activity's injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.mvp.contract.CumulativeIncomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModule;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModuleProvideContractFactory;
import com.zalvatec.tyfpartnerplus.mvp.model.CumulativeIncomeModuleProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CumulativeIncomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CumulativeIncomePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CumulativeIncomeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * All fields are set once in initialize and never changed, so the graph stays fixed for this
 * component's lifetime.
 */
public final class DaggerCumulativeIncomeComponent implements CumulativeIncomeComponent {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model, shared through DoubleCheck by everything in this component that needs
     * it.
     */
    private Provider<CumulativeIncomeModel> model;
    private Provider<CumulativeIncomeContract.Model> contractModel;
    private Provider<CumulativeIncomeContract.View> view;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Because this is cached, injecting several activities with one component gives them the same
     * presenter.
     */
    private Provider<CumulativeIncomePresenter> presenter;

    /**
     * Reachable only from Builder.build, which guarantees that module and appComponent are
     * non-null here.
     */
    private DaggerCumulativeIncomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order of assignments matters. model needs the three appComponent wrappers, contractModel
     * needs model, and presenter needs contractModel, view and three further wrappers. Each provider field
     * must be set before it is passed to a factory, otherwise that factory is handed null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Wrappers keep no value of their own; each get() goes back to the AppComponent.
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Nothing is built yet. DoubleCheck defers the factory call to the first get() and then
        // keeps the result.
        this.model =
                DoubleCheck.provider(
                        CumulativeIncomeModelFactory.create(
                                integrationManagerProvider, gsonProvider, applicationProvider));

        // contractModel combines module with the cached model and is cached as well.
        this.contractModel = DoubleCheck.provider(CumulativeIncomeModuleProvideContractFactory.create(builder.module, model));

        // The view comes from the module alone and is likewise created once per component.
        this.view =
                DoubleCheck.provider(CumulativeIncomeModuleProvideViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // applicationProvider feeds both this factory and the model factory above.
        this.presenter =
                DoubleCheck.provider(
                        CumulativeIncomePresenterFactory.create(
                                contractModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(CumulativeIncomeActivity activity) {
        // The return value of injectActivity is ignored; the point is the field set on the
        // activity.
        injectActivity(activity);
    }

    private CumulativeIncomeActivity injectActivity(CumulativeIncomeActivity instance) {
        // The first presenter.get() triggers construction of the model, contract model, view and
        // presenter in turn. Any later call returns the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters can be called in either order, and called again to overwrite a value. Every build
     * call yields an independent component with fresh caches.
     */
    public static final class Builder {
        private CumulativeIncomeModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public CumulativeIncomeComponent build() {
            // The module check comes first, so when nothing was set the exception names the
            // module. Since the setters reject null, only a missing setter call reaches these
            // throws.
            if (module == null) {
                throw new IllegalStateException(CumulativeIncomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCumulativeIncomeComponent(this);
        }

        public Builder setModule(CumulativeIncomeModule module) {
            // checkNotNull fails fast with NullPointerException, so null is rejected at the setter
            // rather than at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Turns a single AppComponent accessor into a Provider. All six wrappers below follow this
     * pattern and differ only in the accessor.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null from the AppComponent becomes a NullPointerException carrying this message,
            // instead of a null argument inside a factory.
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

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Passed only to the presenter factory.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // The same wrapper instance serves both the model and the presenter.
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

    private static class IntegrationManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        IntegrationManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Source of the model factory's first argument.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
