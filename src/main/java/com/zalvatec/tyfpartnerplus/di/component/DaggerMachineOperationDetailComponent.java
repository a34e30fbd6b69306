/*
 * Builds the object graph for MachineOperationDetailActivity and injects two fields into it, a
 * presenter and an RxPermissions instance. The Builder requires a MachineOperationDetailModule and
 * the framework AppComponent. initialize() wires app-level services into the concrete model, the
 * module turns that model into the ChangeOrderContract model and supplies the view, and the
 * presenter combines them. The module also provides RxPermissions, separately from the presenter.
 * Injection sets the presenter first and RxPermissions second, and the same component reuses all
 * four single-instance objects.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.MachineOperationDetailActivityComponent;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailModule;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailPermissionsFactory;
import com.zalvatec.tyfpartnerplus.di.MachineOperationDetailViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ChangeOrderContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineOperationDetailModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MachineOperationDetailModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineOperationDetailPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MachineOperationDetailPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailActivity;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MachineOperationDetailMembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MachineOperationDetailActivity from MachineOperationDetailModule and the app-level
 * component. Instances come only from builder().
 */
public final class DaggerMachineOperationDetailComponent implements MachineOperationDetailActivityComponent {
    /**
     * These six providers read from the app component's accessors with no extra caching in this
     * class.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * The concrete model is used only as input to the module's model factory below.
     */
    private Provider<MachineOperationDetailModel> machineOperationDetailModelProvider;

    /**
     * The model and view are typed by ChangeOrderContract, which is what the presenter factory
     * accepts.
     */
    private Provider<ChangeOrderContract.ChangeOrderModel> modelProvider;

    private Provider<ChangeOrderContract.ChangeOrderView> viewProvider;

    private Provider<MachineOperationDetailPresenter> presenterProvider;

    /**
     * RxPermissions comes from the module and is independent of the presenter chain.
     */
    private Provider<RxPermissions> rxPermissionsProvider;

    private DaggerMachineOperationDetailComponent(Builder builder) {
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
        // Each method reference binds the app component held by the builder now, which build() has
        // already checked is not null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.machineOperationDetailModelProvider = DoubleCheck.provider(MachineOperationDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The name is fully qualified because the imported MachineOperationDetailModelFactory from
        // the model package already uses this simple name. This one is the module's factory and
        // takes the module plus the concrete model provider.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.MachineOperationDetailModelFactory.create(builder.module, machineOperationDetailModelProvider));
        this.viewProvider = DoubleCheck.provider(MachineOperationDetailViewFactory.create(builder.module));
        // The presenter factory reads modelProvider and viewProvider, so those two must be
        // assigned before this line.
        this.presenterProvider = DoubleCheck.provider(MachineOperationDetailPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Only the module is passed, so nothing here depends on the presenter.
        this.rxPermissionsProvider = DoubleCheck.provider(MachineOperationDetailPermissionsFactory.create(builder.module));
    }

    @Override
    public void inject(MachineOperationDetailActivity activity) {
        // Calling inject twice on one component gives both activities the same presenter and the
        // same RxPermissions object.
        injectMachineOperationDetailActivity(activity);
    }

    private MachineOperationDetailActivity injectMachineOperationDetailActivity(MachineOperationDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        // This runs after the presenter is set, so the activity receives both fields in that order
        // during a single inject call.
        MachineOperationDetailMembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MachineOperationDetailModule module;

        private Builder() {
        }

        public MachineOperationDetailActivityComponent build() {
            // The module check comes first, so with neither value set the error names
            // MachineOperationDetailModule.
            if (module == null) {
                throw new IllegalStateException(MachineOperationDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // The builder is read once inside initialize(), so the returned component does not
            // follow later changes to the builder.
            return new DaggerMachineOperationDetailComponent(this);
        }

        public Builder machineOperationDetailModule(MachineOperationDetailModule module) {
            // Preconditions.checkNotNull throws NullPointerException for null. A second call
            // overwrites the first module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // A null app component is rejected at this call, and the last value set is the one
            // build() uses.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
