/*
 * Implements DeductionManagementActivityComponent by wiring DeductionManagementActivity's
 * presenter by hand. builder() starts a Builder that requires both a DeductionManagementModule and
 * an AppComponent. build() returns the interface type, so callers see only inject(). initialize()
 * links the app services to the concrete model, the module's contract model and view, and finally
 * the presenter. Each of those four steps is cached with DoubleCheck, so all injections through
 * one component share one presenter. The activity receives it through the base activity injector
 * rather than the fragment one used by the sibling components.
 */
package com.zalvatec.tyfpartnerplus.di.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.component.AppComponentProviders;
import com.zalvatec.tyfpartnerplus.component.DeductionManagementActivityComponent;
import com.zalvatec.tyfpartnerplus.di.DeductionManagementModule;
import com.zalvatec.tyfpartnerplus.di.DeductionManagementViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.DeductionManagementContract;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionManagementModel;
import com.zalvatec.tyfpartnerplus.mvp.model.DeductionManagementModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionManagementPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.DeductionManagementPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.DeductionManagementActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires DeductionManagementActivity from DeductionManagementModule and the app-level component.
 * Instances come only from builder().
 */
public final class DaggerDeductionManagementComponent implements DeductionManagementActivityComponent {
    /**
     * The app-level providers are not cached in this class, so reuse of their values depends on
     * the app component.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * This holds the concrete model. modelProvider hands out the same cached object typed as
     * DeductionManagementContract.Model.
     */
    private Provider<DeductionManagementModel> deductionManagementModelProvider;

    private Provider<DeductionManagementContract.Model> modelProvider;

    private Provider<DeductionManagementContract.View> viewProvider;

    /**
     * The presenter provider is the only field read after initialize(), by the activity injection
     * method.
     */
    private Provider<DeductionManagementPresenter> presenterProvider;

    private DaggerDeductionManagementComponent(Builder builder) {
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
        // Each bound method reference evaluates builder.appComponent at once. build() has already
        // ensured it is not null.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // The three providers this factory takes are all assigned above, so the order of these
        // lines matters.
        this.deductionManagementModelProvider = DoubleCheck.provider(DeductionManagementModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The di.DeductionManagementModelFactory is written out in full because the imported
        // mvp.model class of the same simple name is used on the line above.
        this.modelProvider = DoubleCheck.provider(com.zalvatec.tyfpartnerplus.di.DeductionManagementModelFactory.create(builder.module, deductionManagementModelProvider));
        // The view comes from the module only and is cached, so repeated get() calls return one
        // view.
        this.viewProvider = DoubleCheck.provider(DeductionManagementViewFactory.create(builder.module));
        // The presenter takes model, view, error handler, application, image loader and app
        // manager in the factory's parameter order.
        this.presenterProvider = DoubleCheck.provider(DeductionManagementPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    /**
     * This satisfies the interface method that callers reach through the type returned by build().
     */
    @Override
    public void inject(DeductionManagementActivity activity) {
        injectDeductionManagementActivity(activity);
    }

    /**
     * Unlike the fragment components, this uses BaseActivity_MembersInjector to set mPresenter,
     * then returns the same activity.
     */
    private DeductionManagementActivity injectDeductionManagementActivity(DeductionManagementActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        /**
         * appComponent(...) rejects null with NullPointerException, so this stays null only if
         * that method was never called.
         */
        private com.jess.arms.di.component.AppComponent appComponent;

        private DeductionManagementModule module;

        private Builder() {
        }

        /**
         * The declared return type is the interface, not this class. The module is checked first,
         * so with nothing set the error names DeductionManagementModule.
         */
        public DeductionManagementActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(DeductionManagementModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDeductionManagementComponent(this);
        }

        /**
         * The method is named after the module rather than setModule, so callers must use this
         * name. A null argument throws NullPointerException immediately.
         */
        public Builder deductionManagementModule(DeductionManagementModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The setter returns the builder for chaining, and the two setters can be called in either
         * order before build().
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
