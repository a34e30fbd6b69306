/*
 * Builds the presenter for DataInfoPageDayFragment and stores it in the fragment, using the
 * DataInfoPage module, model and presenter types. A Builder needs a DataInfoPageModule and an
 * AppComponent before build succeeds. The constructor stacks providers. Wrappers fetch six
 * AppComponent services, and three of them produce a model. The module's factories produce the
 * contract model and the view, and the presenter draws on both plus four wrappers. inject then
 * obtains the presenter and passes it to the base fragment's injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DataInfoPageModule;
import com.zalvatec.tyfpartnerplus.di.DataInfoPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DataInfoPageContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DataInfoPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DataInfoPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataInfoPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DataInfoPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.DataInfoPageDayFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each field is written once, in initialize, and then left unchanged for the component's lifetime.
 */
public final class DataInfoPageDayComponent implements DataInfoPageDayFragmentComponent {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model; DoubleCheck makes every consumer in this component share a single
     * instance.
     */
    private Provider<DataInfoPageModel> model;
    private Provider<DataInfoPageContract.Model> contractModel;
    private Provider<DataInfoPageContract.View> view;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached, so all fragments injected through one component share one presenter.
     */
    private Provider<DataInfoPagePresenter> presenter;

    /**
     * Called only by Builder.build, once both inputs are confirmed non-null.
     */
    private DataInfoPageDayComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Fields are assigned in dependency order. model depends on the three appComponent wrappers, contractModel
     * on model, and presenter on contractModel, view and three other wrappers. Passing a field
     * to a factory before assigning it would give that factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // No caching in the wrappers; each get() asks the AppComponent again.
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // Creation is deferred: DoubleCheck invokes the factory on the first get() and remembers
        // its result.
        this.model =
                DoubleCheck.provider(
                        DataInfoPageModelFactory.create(
                                integrationManagerProvider, gsonProvider, applicationProvider));

        // contractModel is produced from module with the cached model and is cached too.
        this.contractModel = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.DataInfoPageModelFactory.create(builder.module, model));

        // Depends on the module alone and is created at most once.
        this.view = DoubleCheck.provider(DataInfoPageViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // applicationProvider is the same wrapper the model factory received.
        this.presenter =
                DoubleCheck.provider(
                        DataInfoPagePresenterFactory.create(
                                contractModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(DataInfoPageDayFragment fragment) {
        // The fragment returned by injectFragment is not used; the injection itself is the result.
        injectFragment(fragment);
    }

    private DataInfoPageDayFragment injectFragment(DataInfoPageDayFragment instance) {
        // presenter.get() builds the model, contract model, view and presenter on the first call
        // and reuses the presenter afterwards.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters may run in any order and may overwrite earlier values. Each build makes an
     * independent component with its own cached instances.
     */
    public static final class Builder {
        private DataInfoPageModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public DataInfoPageDayFragmentComponent build() {
            // Module first, then appComponent, so with neither set the message names the module.
            // Because the setters refuse null, only a skipped setter leads here.
            if (module == null) {
                throw new IllegalStateException(DataInfoPageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DataInfoPageDayComponent(this);
        }

        public Builder setModule(DataInfoPageModule module) {
            // checkNotNull throws NullPointerException right away when given null.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Exposes one AppComponent accessor as a Provider. The six wrappers in this class share this
     * layout and differ only in the accessor called.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Turns a null result into a NullPointerException with this message, so no factory is
            // handed null.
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
            // Used only by the presenter factory.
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
            // Both the model and presenter factories read the Application through this wrapper.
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
            // Feeds the first parameter of the model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
