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
    private Provider<com.jess.arms.integration.f> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<MyMachineModel> myMachineModelProvider;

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
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::c);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::g);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::a);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::d);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::e);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::b);
        this.myMachineModelProvider = DoubleCheck.provider(MyMachineModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(MyMachineContractFactory.create(builder.module, myMachineModelProvider));
        this.viewProvider = DoubleCheck.provider(MyMachineViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(MachinePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyMachineActivity activity) {
        injectMyMachineActivity(activity);
    }

    private MyMachineActivity injectMyMachineActivity(MyMachineActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.a.a appComponent;

        private MyMachineModule module;

        private Builder() {
        }

        public MyMachineActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyMachineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.a.a.class.getCanonicalName() + " must be set");
            }
            return new DaggerMyMachineComponent(this);
        }

        public Builder myMachineModule(MyMachineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.a.a appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
