/*
 * Builds the object graph for OrganizationMachineChangeActivity and injects its presenter. Builder
 * gathers an OrganizationMachineChangeModule and an AppComponent. initialize then creates
 * providers in dependency order: AppComponent-backed lookups first, then the
 * OrganizationMachineChangeModel and its RecordContract.Model and RecordContract.View bindings,
 * and finally the presenter. inject sets that presenter on the activity through
 * BaseActivity_MembersInjector. The model, the view binding and the presenter are memoized per
 * component with DoubleCheck, while the AppComponent lookups are repeated and null-checked on
 * every get().
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;

import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeModule;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.OrganizationMachineChangeModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.RecordContract;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.OrganizationMachineChangeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.OrganizationMachineChangePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.OrganizationMachineChangeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The graph lives as long as this object; building a second component creates a new model and a
 * new presenter rather than sharing the first ones.
 */
public final class OrganizationMachineChangeComponent implements OrganizationMachineChangeActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Concrete model provider; it is used only as the input to the module's RecordContract.Model
     * binding.
     */
    private Provider<OrganizationMachineChangeModel> modelProvider;
    private Provider<RecordContract.Model> provideModelProvider;
    /**
     * Comes from the module alone; the presenter factory receives it alongside the model binding.
     */
    private Provider<RecordContract.View> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    /**
     * Assigned last because it reads six of the other provider fields.
     */
    private Provider<OrganizationMachineChangePresenter> presenterProvider;

    private OrganizationMachineChangeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Statements run top to bottom, and each factory call reads fields set earlier. For example,
     * the presenter line reads provideModelProvider, which itself needs modelProvider, which needs
     * the first three providers.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck wraps the factory so OrganizationMachineChangeModel is constructed once, on
        // the first get(), and that instance is returned afterwards.
        this.modelProvider = DoubleCheck.provider(OrganizationMachineChangeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module turns the concrete model into the RecordContract.Model that the presenter
        // factory expects.
        this.provideModelProvider = DoubleCheck.provider(OrganizationMachineChangeModule_ProvideModelFactory.create(builder.module, modelProvider));
        this.provideViewProvider = DoubleCheck.provider(OrganizationMachineChangeModule_ProvideViewFactory.create(builder.module));
        // These three lookups feed only the presenter factory and are not memoized, so each get()
        // asks the AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // Memoized: repeated inject calls on this component receive one shared presenter.
        this.presenterProvider = DoubleCheck.provider(OrganizationMachineChangePresenterFactory.newInstance(provideModelProvider, provideViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(OrganizationMachineChangeActivity activity) {
        injectOrganizationMachineChangeActivity(activity);
    }

    /**
     * The activity is returned, but inject discards it.
     */
    private OrganizationMachineChangeActivity injectOrganizationMachineChangeActivity(OrganizationMachineChangeActivity instance) {
        // presenterProvider is asked for a presenter on every inject call, and the result goes
        // with the activity to com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * Holds the two required inputs until build() copies their references into the component
     * through initialize.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private OrganizationMachineChangeModule module;

        private Builder() {
        }

        /**
         * If both inputs are missing, the module check fails first, so the message names
         * OrganizationMachineChangeModule rather than AppComponent.
         */
        public OrganizationMachineChangeActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(OrganizationMachineChangeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new OrganizationMachineChangeComponent(this);
        }

        /**
         * Rejects null immediately with NullPointerException and returns the builder for chaining;
         * a later call replaces the stored module.
         */
        public Builder module(OrganizationMachineChangeModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Delegates to appComponent.appManager() on each get() and stores nothing of its own.
     */
    private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            // A null app manager turns into NullPointerException with this message at the moment
            // the presenter is created.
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
     * Shared by the model factory and the presenter factory.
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
     * Used only by the model factory; every get() calls repositoryManager() on the AppComponent
     * again.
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
