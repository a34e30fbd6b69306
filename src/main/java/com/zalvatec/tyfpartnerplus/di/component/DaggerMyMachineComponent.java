/*
 * Builds the object graph for MyMachineActivity. A Builder gathers a MyMachineModule and the
 * framework AppComponent, and build() throws until both are set. initialize() chains app services
 * into the concrete MyMachineModel, the module's factories expose it as the SimpleActionContract
 * model and provide the view, and MachinePresenterFactory produces the MyMachinePresenter from
 * those plus four app services. inject() stores that presenter in the activity, and one component
 * hands out the same presenter every time.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.MyMachineActivityComponent;
import com.zalvatec.tyfpartnerplus.di.MyMachineContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyMachineModule;
import com.zalvatec.tyfpartnerplus.di.MyMachineViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SimpleActionContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyMachineModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyMachineModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachinePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyMachinePresenter;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyMachineActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyMachineActivity from MyMachineModule and the app-level component. Instances come only
 * from builder().
 */
public final class DaggerMyMachineComponent implements MyMachineActivityComponent {
    /**
     * These six fields forward to app component accessors, and this class adds no DoubleCheck
     * around them.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model feeds only modelProvider.
     */
    private Provider<MyMachineModel> myMachineModelProvider;

    /**
     * The model and view are typed by SimpleActionContract, which is what the presenter factory
     * accepts.
     */
    private Provider<SimpleActionContract.SimpleActionModel> modelProvider;

    private Provider<SimpleActionContract.SimpleActionView> viewProvider;

    private Provider<MyMachinePresenter> presenterProvider;

    private DaggerMyMachineComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The method reference binds the builder's app component at this moment, after build() has
        // checked that it is not null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // Providers rather than values are passed, so the model is built lazily on the first
        // get().
        this.myMachineModelProvider = DoubleCheck.provider(MyMachineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyMachineContractFactory.create(builder.module, myMachineModelProvider));
        this.viewProvider = DoubleCheck.provider(MyMachineViewFactory.create(builder.module));
        // MachinePresenterFactory produces the MyMachinePresenter stored here. It reads
        // modelProvider and viewProvider, so it has to be assigned after them.
        this.presenterProvider = DoubleCheck.provider(MachinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyMachineActivity activity) {
        // Repeated inject calls on this component share one presenter among all injected
        // activities.
        injectMyMachineActivity(activity);
    }

    private MyMachineActivity injectMyMachineActivity(MyMachineActivity instance) {
        // On first use, this get() creates the model and the view before the presenter, and the
        // base-activity injector then sets the presenter field.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyMachineModule module;

        private Builder() {
        }

        public MyMachineActivityComponent build() {
            // The module is checked first, so with neither value set the exception names
            // MyMachineModule.
            if (module == null) {
                throw new IllegalStateException(MyMachineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // initialize() reads the builder only during construction, so changing the builder
            // afterwards does not alter the returned component.
            return new DaggerMyMachineComponent(this);
        }

        public Builder myMachineModule(MyMachineModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null, and a repeated call
            // keeps the newest module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The app component follows the same rule: null fails here and the last value wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
