/*
 * Builds the object graph for InvitingPartnersActivity. Six services are read from the app-level
 * component, and three of them build an InvitingPartnersModel. InvitingPartnersModule exposes that
 * model as the contract model and supplies the view, and everything then feeds
 * InvitingPartnersPresenter. Callers must set both the module and the app component, call build(),
 * and then call inject(activity). DoubleCheck caches the model, the view and the presenter, so
 * every activity injected through one component instance gets the same presenter, while a new
 * component starts fresh.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.InvitingPartnersModule;
import com.zalvatec.tyfpartnerplus.di.InvitingPartnersModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.InvitingPartnersModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.ExtensionPartnerContract;
import com.zalvatec.tyfpartnerplus.mvp.model.InvitingPartnersModel;
import com.zalvatec.tyfpartnerplus.mvp.model.InvitingPartnersModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InvitingPartnersPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.InvitingPartnersPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.InvitingPartnersActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires InvitingPartnersActivity from InvitingPartnersModule and the app-level component. Instances
 * come only from builder().
 */
public final class DaggerInvitingPartnersComponent implements InvitingPartnersActivityComponent {
    /**
     * Used only by the model factory, together with gsonProvider and applicationProvider.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Used only by the presenter factory, as are the image loader and app manager providers below.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Cached concrete model. modelProvider wraps it as the contract type that the presenter asks
     * for.
     */
    private Provider<InvitingPartnersModel> invitingPartnersModelProvider;

    private Provider<ExtensionPartnerContract.ExtensionPartnerModel> modelProvider;

    private Provider<ExtensionPartnerContract.ExtensionPartnerView> viewProvider;

    private Provider<InvitingPartnersPresenter> presenterProvider;

    /**
     * Private, so instances come only from Builder.build(), which has already refused a missing
     * module or app component.
     */
    private DaggerInvitingPartnersComponent(Builder builder) {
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
        // A method reference binds builder.appComponent when it is evaluated, so this component
        // keeps the AppComponent set before build() even if the builder is changed later.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // DoubleCheck defers the factory until the first get() of this provider and returns that
        // same model afterwards.
        this.invitingPartnersModelProvider = DoubleCheck.provider(InvitingPartnersModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // builder.module is read here and on the next line; the module and the cached model go to
        // the module's model factory.
        this.modelProvider = DoubleCheck.provider(InvitingPartnersModule_ProvideModelFactory.create(builder.module, invitingPartnersModelProvider));
        this.viewProvider = DoubleCheck.provider(InvitingPartnersModule_ProvideViewFactory.create(builder.module));
        // applicationProvider is passed to both the model and the presenter factories, so both
        // read the Application from the same source.
        this.presenterProvider = DoubleCheck.provider(InvitingPartnersPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(InvitingPartnersActivity activity) {
        injectInvitingPartnersActivity(activity);
    }

    private InvitingPartnersActivity injectInvitingPartnersActivity(InvitingPartnersActivity instance) {
        // After the first call, presenterProvider.get() returns the cached presenter, so a second
        // activity injected by this component shares the first one's presenter, view and model.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private InvitingPartnersModule module;

        private Builder() {
        }

        public InvitingPartnersActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(InvitingPartnersModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build() call makes a new component with its own DoubleCheck caches.
            return new DaggerInvitingPartnersComponent(this);
        }

        public Builder invitingPartnersModule(InvitingPartnersModule module) {
            // Preconditions.checkNotNull throws NullPointerException on null right away, so
            // build()'s IllegalStateException only covers a setter that was never called. Calling
            // the setter again replaces the stored module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // The same null rule applies here, and the last value set is the one build() passes
            // on.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
