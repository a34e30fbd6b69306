/*
 * Builds the provider graph that gives ApplyEquipmentPageFragment its presenter. newBuilder()
 * returns a Builder that must be given both an ApplyEquipmentPageModule and an AppComponent before
 * build() creates the component. initialize() then wraps the app services, builds the page model
 * from three of them, and lets the module expose that model and the view under
 * SkippedFlowContract. These feed the presenter. DoubleCheck caches the model, view and presenter,
 * so every inject() on one component passes the same presenter.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentPageModule;
import com.zalvatec.tyfpartnerplus.di.ApplyEquipmentPageViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.SkippedFlowContract;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentPageModel;
import com.zalvatec.tyfpartnerplus.mvp.model.ApplyEquipmentPageModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPagePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.ApplyEquipmentPagePresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.ApplyEquipmentPageFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ApplyEquipmentPageFragment from ApplyEquipmentPageModule and the app-level component.
 * Instances come only from newBuilder().
 */
public final class DaggerApplyEquipmentPageFragmentComponent {
    /**
     * The app-level providers have no DoubleCheck wrapper in this class, so whether their values
     * are reused depends on the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * This is the concrete page model. modelProvider exposes the same cached object as
     * SkippedFlowContract.Model.
     */
    private Provider<ApplyEquipmentPageModel> applyEquipmentPageModelProvider;

    private Provider<SkippedFlowContract.Model> modelProvider;

    private Provider<SkippedFlowContract.View> viewProvider;

    /**
     * The presenter provider is the only provider used after construction.
     */
    private Provider<ApplyEquipmentPagePresenter> presenterProvider;

    private DaggerApplyEquipmentPageFragmentComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Each provider is assigned before the factories that take it; DoubleCheck keeps one model,
     * view and presenter for the life of this component.
     */
    private void initialize(final Builder builder) {
        // The bound method reference reads builder.appComponent immediately, which is non-null
        // because build() checked it.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The repository manager, Gson and Application providers must be assigned above, or the
        // factory would receive nulls.
        this.applyEquipmentPageModelProvider = DoubleCheck.provider(ApplyEquipmentPageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The fully qualified di.ApplyEquipmentPageModelFactory is needed because the imported
        // mvp.model class of the same simple name builds the concrete model on the line above.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.ApplyEquipmentPageModelFactory.create(builder.module, applyEquipmentPageModelProvider));
        // The view is drawn from the module alone and is cached, so the presenter and any other
        // consumer share one view reference.
        this.viewProvider = DoubleCheck.provider(ApplyEquipmentPageViewFactory.create(builder.module));
        // The factory arguments run model, view, error handler, application, image loader and app
        // manager, and this order must match the factory.
        this.presenterProvider = DoubleCheck.provider(ApplyEquipmentPagePresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * The first call creates the presenter through the chain above, and later calls on the same
     * component reuse it.
     */
    public void inject(ApplyEquipmentPageFragment fragment) {
        injectApplyEquipmentPageFragment(fragment);
    }

    /**
     * The presenter is assigned to mPresenter through the base fragment's members injector, and
     * the same fragment instance is returned.
     */
    private ApplyEquipmentPageFragment injectApplyEquipmentPageFragment(ApplyEquipmentPageFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        /**
         * setAppComponent throws NullPointerException on null, so this field is null only if the
         * setter was never called.
         */
        private com.jess.arms.di.component.AppComponent appComponent;

        private ApplyEquipmentPageModule module;

        private Builder() {
        }

        /**
         * A missing module is reported before a missing app component, each with
         * IllegalStateException naming the class.
         */
        public DaggerApplyEquipmentPageFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(ApplyEquipmentPageModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplyEquipmentPageFragmentComponent(this);
        }

        /**
         * The module is rejected immediately if null, so build() sees either a real module or an
         * unset field.
         */
        public Builder setModule(ApplyEquipmentPageModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The setter returns this builder so the two setters can be chained in either order.
         */
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
