/*
 * Assembles the object graph for the home fragment. The Builder collects HomeModule and the app
 * component, and build() checks both. The constructor chains providers: app services make the
 * HomeModel, and HomeModule adapts it to HomeContract.HomeModel and provides the HomeView.
 * HomePresenter_Factory merges these with four app services, and inject() writes the cached
 * presenter through the fragment members injector.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.HomeModule;
import com.zalvatec.tyfpartnerplus.di.HomeModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.HomeModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.HomeContract;
import com.zalvatec.tyfpartnerplus.mvp.model.HomeModel;
import com.zalvatec.tyfpartnerplus.mvp.model.HomeModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.HomePresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.HomePresenter_Factory;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.HomeFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires HomeFragment from HomeModule and the app-level component. Instances come only from
 * builder().
 */
public final class FragmentComponent implements HomeFragmentComponent {
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    private Provider<HomeModel> homeModelProvider;

    private Provider<HomeContract.HomeModel> modelProvider;

    private Provider<HomeContract.HomeView> viewProvider;

    private Provider<HomePresenter> presenterProvider;

    /**
     * Called only from build(); nothing keeps the builder, so a built component is unaffected by
     * later builder calls.
     */
    private FragmentComponent(Builder builder) {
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
        // Forming this method reference dereferences builder.appComponent at once, which is why
        // build() must reject a null app component before construction.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.homeModelProvider = DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module is handed the HomeModel provider rather than a model, and DoubleCheck defers
        // any get() until the contract model is first requested.
        this.modelProvider = DoubleCheck.provider(HomeModule_ProvideModelFactory.create(builder.module, homeModelProvider));
        this.viewProvider = DoubleCheck.provider(HomeModule_ProvideViewFactory.create(builder.module));
        // Positional arguments; their order must match HomePresenter_Factory.create: model, view,
        // error handler, application, image loader, app manager.
        this.presenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
    }

    /**
     * Uses the fragment injector, not the activity one; the presenter passed in is the component's
     * single cached instance.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private HomeModule module;

        private Builder() {
        }

        /**
         * The returned type is HomeFragmentComponent; checks run module first, then app component.
         */
        public HomeFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponent(this);
        }

        public Builder homeModule(HomeModule module) {
            // Null is rejected here with NullPointerException; build()'s check only catches a
            // setter that was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Replaces any earlier app component; the last value set is what build() uses.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
