/*
 * Builds the object graph for LeaderboardActivity. Repository manager, Gson, Application, error
 * handler, image loader and app manager are read from the app-level component. A LeaderboardModel
 * is built from the first three, LeaderboardModule turns it into the contract model and supplies
 * the view, and LeaderboardPresenter receives all of them. The usual sequence is builder(), both
 * setters, build(), then inject(activity). Model, view and presenter are cached per component
 * instance by DoubleCheck.
 */
package com.zalvatec.tyfpartnerplus.component;

import android.app.Application;
import com.google.gson.Gson;
import com.zalvatec.tyfpartnerplus.di.LeaderboardModule;
import com.zalvatec.tyfpartnerplus.di.LeaderboardModule_ProvideModelFactory;
import com.zalvatec.tyfpartnerplus.di.LeaderboardModule_ProvideViewFactory;
import com.zalvatec.tyfpartnerplus.mvp.contract.LeaderBoardContract;
import com.zalvatec.tyfpartnerplus.mvp.model.LeaderboardModel;
import com.zalvatec.tyfpartnerplus.mvp.model.LeaderboardModelFactory;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LeaderboardPresenter;
import com.zalvatec.tyfpartnerplus.mvp.presenter.LeaderboardPresenterFactory;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.LeaderboardActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LeaderboardActivity from LeaderboardModule and the app-level component. Instances come only
 * from builder().
 */
public final class DaggerLeaderboardComponent implements LeaderboardActivityComponent {
    /**
     * Feeds only LeaderboardModelFactory, along with the Gson and Application providers.
     */
    private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    /**
     * Passed only to the presenter factory, like the image loader and app manager providers.
     */
    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

    private Provider<com.jess.arms.integration.AppManager> appManagerProvider;

    /**
     * Concrete model, cached once built. modelProvider exposes it as
     * LeaderBoardContract.LeaderBoardModel.
     */
    private Provider<LeaderboardModel> leaderboardModelProvider;

    private Provider<LeaderBoardContract.LeaderBoardModel> modelProvider;

    private Provider<LeaderBoardContract.LeaderBoardView> viewProvider;

    private Provider<LeaderboardPresenter> presenterProvider;

    /**
     * Private constructor; build() is the only caller and has already checked both inputs.
     */
    private DaggerLeaderboardComponent(Builder builder) {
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
        // Bound method references capture the AppComponent held at this moment, so later builder
        // changes do not reach this component.
        this.repositoryManagerProvider = AppComponentProviders.of(builder.appComponent::repositoryManager);
        this.gsonProvider = AppComponentProviders.of(builder.appComponent::gson);
        this.applicationProvider = AppComponentProviders.of(builder.appComponent::application);
        this.rxErrorHandlerProvider = AppComponentProviders.of(builder.appComponent::rxErrorHandler);
        this.imageLoaderProvider = AppComponentProviders.of(builder.appComponent::imageLoader);
        this.appManagerProvider = AppComponentProviders.of(builder.appComponent::appManager);
        // This model factory runs only on the first get() of this provider; later calls return the
        // same LeaderboardModel.
        this.leaderboardModelProvider = DoubleCheck.provider(LeaderboardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module is read only here and on the next line, when it is paired with the cached
        // model and when it creates the view.
        this.modelProvider = DoubleCheck.provider(LeaderboardModule_ProvideModelFactory.create(builder.module, leaderboardModelProvider));
        this.viewProvider = DoubleCheck.provider(LeaderboardModule_ProvideViewFactory.create(builder.module));
        // The presenter gets the contract model and view plus four app-level services;
        // applicationProvider is the same instance the model factory received.
        this.presenterProvider = DoubleCheck.provider(LeaderboardPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(LeaderboardActivity activity) {
        injectLeaderboardActivity(activity);
    }

    private LeaderboardActivity injectLeaderboardActivity(LeaderboardActivity instance) {
        // The first get() creates the presenter and every later call returns that same object, so
        // one component hands one presenter to each activity it injects.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    /**
     * The module and the app component are both required; build() names the first one missing.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;

        private LeaderboardModule module;

        private Builder() {
        }

        public LeaderboardActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(LeaderboardModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            // A new component, with new caches, is made on every call.
            return new DaggerLeaderboardComponent(this);
        }

        public Builder leaderboardModule(LeaderboardModule module) {
            // A null module fails here with NullPointerException, before build() is reached; a
            // repeated call overwrites the earlier module.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            // Same null handling for the app component; the last non-null value wins.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
