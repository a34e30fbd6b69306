/*
 * Builds MyPartnerListActivity's presenter from a MyPartnerListModule and an AppComponent and
 * passes it to the activity. The only way in is builder(), which needs both values set before
 * build(). The constructor then runs initialize to link the providers in dependency order.
 * AppComponent accessors feed MyPartnerListModelFactory, and the module adapts that model to
 * PartnerListContract.PartnerListModel and supplies the PartnerListView. All of these, with more
 * app-level values, feed the presenter. Nothing behind the DoubleCheck wrappers is created until
 * inject first calls get() on the presenter provider.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.MyPartnerListContractFactory;
import com.zalvatec.tyfpartnerplus.di.MyPartnerListModule;
import com.zalvatec.tyfpartnerplus.di.MyPartnerListViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.PartnerListContract;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerListModel;
import com.zalvatec.tyfpartnerplus.mvp.model.MyPartnerListModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.MyPartnerListPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.PartnerListPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.MyPartnerListActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MyPartnerListActivity from MyPartnerListModule and the app-level component. Instances come
 * only from builder().
 */
public final class MyPartnerListComponent implements MyPartnerListActivityComponent {
    /**
     * The six app-level providers are not cached in DoubleCheck, so every get() reaches the
     * AppComponent accessor again.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Holds the concrete list model; modelProvider below is the same value seen through the
     * contract type that the module produces.
     */
    private Provider<MyPartnerListModel> myPartnerListModelProvider;

    private Provider<PartnerListContract.PartnerListModel> modelProvider;

    private Provider<PartnerListContract.PartnerListView> viewProvider;

    private Provider<MyPartnerListPresenter> presenterProvider;

    /**
     * Private, so every instance comes from Builder.build() after both required values have been
     * checked.
     */
    private MyPartnerListComponent(Builder builder) {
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
        // The bound method references capture builder.appComponent now; build() has already ruled
        // out null, so none of these can dereference null later.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        this.myPartnerListModelProvider = DoubleCheck.provider(MyPartnerListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // This is assigned after myPartnerListModelProvider, because the contract factory takes
        // that provider; swapping the two lines would pass null into the factory.
        this.modelProvider = DoubleCheck.provider(MyPartnerListContractFactory.create(builder.module, myPartnerListModelProvider));
        this.viewProvider = DoubleCheck.provider(MyPartnerListViewFactory.create(builder.module));
        // DoubleCheck makes every inject on this component receive the same presenter instance,
        // including injects into different activities.
        this.presenterProvider = DoubleCheck.provider(PartnerListPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(MyPartnerListActivity activity) {
        // The activity returned by the helper is discarded.
        injectMyPartnerListActivity(activity);
    }

    private MyPartnerListActivity injectMyPartnerListActivity(MyPartnerListActivity instance) {
        // The first get() here creates the presenter and everything behind it, so an exception
        // from any factory in the chain comes out of inject.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private MyPartnerListModule module;

        private Builder() {
        }

        /**
         * When neither value was set, the exception names MyPartnerListModule, because the module
         * is checked first.
         */
        public MyPartnerListActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MyPartnerListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MyPartnerListComponent(this);
        }

        public Builder module(MyPartnerListModule module) {
            // Null is rejected here with NullPointerException, and a repeated call replaces the
            // earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
