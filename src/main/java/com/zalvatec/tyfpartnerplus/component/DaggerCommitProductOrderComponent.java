/*
 * Builds the presenter for CommitProductOrderActivity and stores it in the activity. A caller gets
 * a Builder, sets a CommitProductOrderModule and an AppComponent, then calls build. The
 * constructor wires providers in layers. Six small wrappers read app-wide services from the
 * AppComponent. A model is made from three of them, and the module turns that model into the
 * contract model and also supplies the view. The presenter is made from the contract model, the
 * view and four wrappers. inject then asks for the presenter and passes it to the base activity's
 * injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.CommitProductOrderModule;
import com.zalvatec.tyfpartnerplus.di.CommitProductOrderViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.CommitProductOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.CommitProductOrderModel;
import com.zalvatec.tyfpartnerplus.mvp.model.CommitProductOrderModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CommitProductOrderPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.CommitProductOrderPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.CommitProductOrderActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every field is assigned once, in initialize, and never changed afterwards, so the provider graph
 * stays fixed for the life of this component.
 */
public final class DaggerCommitProductOrderComponent implements CommitProductOrderComponent {
    private IntegrationManagerProvider integrationManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * The concrete model, wrapped by DoubleCheck, so every consumer inside this component shares
     * one instance.
     */
    private Provider<CommitProductOrderModel> model;
    private Provider<CommitProductOrderContract.Model> contractModel;
    private Provider<CommitProductOrderContract.View> view;
    private ErrorHandlerProvider errorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Cached presenter provider: repeated inject calls on the same component hand out the same
     * presenter object.
     */
    private Provider<CommitProductOrderPresenter> presenter;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * inputs are set.
     */
    private DaggerCommitProductOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order follows dependency order. model takes the three appComponent wrappers, contractModel
     * takes model, and presenter takes contractModel, view and three more wrappers. A provider must
     * be assigned before a factory receives it, or that factory would be handed a null field.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // These wrappers do not cache: each get() calls the AppComponent again and returns
        // whatever it returns at that moment.
        this.integrationManagerProvider = new IntegrationManagerProvider(builder.appComponent);

        this.gsonProvider = new GsonProvider(builder.appComponent);

        this.applicationProvider = new ApplicationProvider(builder.appComponent);

        // DoubleCheck.provider runs the factory at most once, on the first get() and not here, so
        // no model exists until the presenter is first requested.
        this.model =
                DoubleCheck.provider(
                        CommitProductOrderModelFactory.create(
                                integrationManagerProvider, gsonProvider, applicationProvider));

        // contractModel is made from module plus the cached model, and is cached in turn.
        this.contractModel = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.CommitProductOrderModelFactory.create(builder.module, model));

        // The view depends only on the module, with no AppComponent input, and is cached the same
        // way.
        this.view = DoubleCheck.provider(CommitProductOrderViewFactory.create(builder.module));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

        this.appManagerProvider = new AppManagerProvider(builder.appComponent);

        // applicationProvider is reused here, so the model and the presenter read the Application
        // through the same wrapper.
        this.presenter =
                DoubleCheck.provider(
                        CommitProductOrderPresenterFactory.create(
                                contractModel,
                                view,
                                errorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    @Override
    public void inject(CommitProductOrderActivity activity) {
        // The instance returned by injectActivity is discarded; only its effect on the activity
        // matters.
        injectActivity(activity);
    }

    private CommitProductOrderActivity injectActivity(CommitProductOrderActivity instance) {
        // On the first call, presenter.get() builds the whole chain: model, contract model, view,
        // then presenter. Later calls return the cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
        return instance;
    }

    /**
     * Setters may be called in any order, and again to replace a value. Each build call makes a
     * separate component with its own caches.
     */
    public static final class Builder {
        private CommitProductOrderModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public CommitProductOrderComponent build() {
            // The module is checked first, so when both inputs are missing the message names the
            // module class. The setters already reject null, so these branches fire only when a
            // setter was never called.
            if (module == null) {
                throw new IllegalStateException(
                        CommitProductOrderModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCommitProductOrderComponent(this);
        }

        public Builder setModule(CommitProductOrderModule module) {
            // checkNotNull throws NullPointerException at once on null, so a bad argument fails
            // here instead of at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts one AppComponent accessor to Provider. The six nested wrappers share this shape and
     * differ only in the accessor they call.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // Throws NullPointerException with this message if the AppComponent returns null, so
            // null never reaches a factory.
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
            // Read by both the model factory and the presenter factory.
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
            // Supplies the first argument of the model factory.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
