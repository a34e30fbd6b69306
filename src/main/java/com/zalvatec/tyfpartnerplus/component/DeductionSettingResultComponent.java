/*
 * Assembles the object graph for the deduction-setting result activity. Inputs enter through the
 * Builder, and build() verifies that both are present. The constructor then converts them into a
 * provider chain: app services build the concrete result model, and the module turns it into the
 * contract Model and also supplies the DeductionSettingResultView. The presenter factory joins
 * these with the error handler, application, image loader and app manager, and inject() finally
 * places the presenter in the activity.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingResultModule;
import com.zalvatec.tyfpartnerplus.di.DeductionSettingResultModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionSettingResultContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingResultModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionSettingResultModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingResultPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionSettingResultPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionSettingResultActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DeductionSettingResultActivity from DeductionSettingResultModule and the app-level
 * component. Instances come only from builder().
 */
public final class DeductionSettingResultComponent implements DeductionSettingResultActivityComponent {
    /**
     * Taken from the app component without a DoubleCheck wrapper, so instance reuse for this and
     * the next five services is decided by the app component, not here.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<DeductionSettingResultModel> deductionSettingResultModelProvider;

    private Provider<DeductionSettingResultContract.Model> modelProvider;

    private Provider<DeductionSettingResultContract.DeductionSettingResultView> viewProvider;

    private Provider<DeductionSettingResultPresenter> presenterProvider;

    /**
     * Only build() calls this, after both inputs were verified, so initialize dereferences
     * builder.module and builder.appComponent without its own checks; the builder is not stored.
     */
    private DeductionSettingResultComponent(Builder builder) {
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
        // builder.appComponent is evaluated as each method reference is formed, so the app
        // component is fixed when the component is built.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The unqualified name resolves to the imported mvp.model factory; the next line writes
        // the di factory with its full package since the simple names collide.
        this.deductionSettingResultModelProvider = DoubleCheck.provider(DeductionSettingResultModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.DeductionSettingResultModelFactory.create(builder.module, deductionSettingResultModelProvider));
        // The view comes only from the module instance; once cached, it is the same object for
        // every later get().
        this.viewProvider = DoubleCheck.provider(DeductionSettingResultModule_ProvideViewFactory.create(builder.module));
        this.presenterProvider = DoubleCheck.provider(DeductionSettingResultPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(DeductionSettingResultActivity activity) {
        injectDeductionSettingResultActivity(activity);
    }

    /**
     * presenterProvider.get() returns the cached presenter, so a second injection through this
     * component would share it with the first activity.
     */
    private DeductionSettingResultActivity injectDeductionSettingResultActivity(DeductionSettingResultActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private DeductionSettingResultModule module;

        private Builder() {
        }

        /**
         * Fails on a missing module before looking at the app component, so only the first gap is
         * reported.
         */
        public DeductionSettingResultActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DeductionSettingResultModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DeductionSettingResultComponent(this);
        }

        public Builder setModule(DeductionSettingResultModule module) {
            // Passing null throws NullPointerException immediately instead of being caught by
            // build(); calling again overwrites the module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
