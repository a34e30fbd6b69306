/*
 * Builds the presenter for DataFragment and stores it in the fragment. Callers go through
 * builder(), set a DataModule and an AppComponent, and call build. Construction wires providers
 * bottom-up. Six wrappers expose AppComponent services, and a model is made from three of them.
 * The module derives the contract model from that model and also supplies the view. The presenter
 * takes both plus four wrappers. inject retrieves the presenter and hands it to the base
 * fragment's injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DataModule;
import com.zalvatec.tyfpartnerplus.di.DataViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DataModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fields are assigned once during initialize and never again, so the wiring is fixed per component
 * instance.
 */
public final class DataComponent implements DataFragmentComponent {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model, cached by DoubleCheck so one instance is shared within this component.
     */
    private Provider<DataModel> model;
    private Provider<DataContract.Model> contractModel;
    private Provider<DataContract.View> view;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so every fragment injected through the same component receives the same presenter
     * instance.
     */
    private Provider<DataPresenter> presenter;

    /**
     * Only Builder.build calls this, after confirming that neither input is null.
     */
    private DataComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments follow dependency order. model uses the three appComponent wrappers, contractModel
     * uses model, and presenter uses contractModel, view and three more wrappers. A field passed to a
     * factory before it is assigned would reach that factory as null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Wrappers do not store results; every get() queries the AppComponent again.
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // The factory is not run here. DoubleCheck calls it on the first get() and keeps the
        // result.
        this.model =
                DoubleCheck.provider(DataModelFactory.create(integrationManagerProvider, gsonProvider, applicationProvider));

        // contractModel is built from module and the cached model, then cached itself.
        this.contractModel = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.DataModelFactory.create(builder.module, model));

        // Built from the module only and cached in the same way.
        this.view = DoubleCheck.provider(DataViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // applicationProvider is shared with the model factory rather than wrapped twice.
        this.presenter =
                DoubleCheck.provider(
                        DataPresenterFactory.create(
                                contractModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(DataFragment fragment) {
        // injectFragment's return value is unused; only the presenter set on the fragment matters.
        injectFragment(fragment);
    }

    private DataFragment injectFragment(DataFragment instance) {
        // The first presenter.get() constructs the model, contract model, view and presenter.
        // Later calls return that same presenter.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setter order is free and values may be overwritten. Each build produces a new component
     * whose caches are separate from earlier ones.
     */
    public static final class Builder {
        private DataModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public DataFragmentComponent build() {
            // The module is checked before appComponent, so the message names the module when both
            // are absent. The setters reject null, so only an unset field reaches here.
            if (module == null) {
                throw new IllegalStateException(DataModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DataComponent(this);
        }

        public Builder setModule(DataModule module) {
            // checkNotNull throws NullPointerException immediately on null.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Wraps one AppComponent accessor as a Provider. The six wrappers here share this form and
     * differ only in which accessor they call.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // If the AppComponent returns null, this throws NullPointerException with the given
            // message instead of passing null on.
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
            // Consumed only by the presenter factory.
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
            // Serves both the model and the presenter through this one wrapper.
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
            // Provides the model factory's first argument.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
