/*
 * Creates PerformanceTrendPresenter objects whose constructor takes a FeedbackContract model and
 * view. The error handler, application, image loader and app manager are then assigned through
 * static methods of PerformanceTrendPresenterMembersInjector. For the error handler that method is
 * named injectRxErrorHandler rather than injectErrorHandler. All six providers are stored at
 * construction and queried once each per get(), so provider scoping decides whether presenters
 * share these objects. newInstance covers only the constructor step.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalvatec.tyfpartnerplus.mvp.contract.FeedbackContract;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates {@link PerformanceTrendPresenter} instances and injects their fields.
 */
public final class PerformanceTrendPresenterFactory implements dagger.internal.Factory<PerformanceTrendPresenter> {
    /**
     * Resolved lazily in get(), never when the factory is constructed.
     */
    private final Provider<FeedbackContract.Model> modelProvider;

    private final Provider<FeedbackContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public PerformanceTrendPresenterFactory(
            Provider<FeedbackContract.Model> modelProvider,
            Provider<FeedbackContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public PerformanceTrendPresenter get() {
        // Every get() returns a new presenter. The four injected fields are assigned only after
        // this constructor call returns.
        PerformanceTrendPresenter instance = new PerformanceTrendPresenter(modelProvider.get(), viewProvider.get());
        // The setter calls run in this order, and any provider that throws ends get() with the
        // earlier fields already set.
        PerformanceTrendPresenterMembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
        PerformanceTrendPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        PerformanceTrendPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        PerformanceTrendPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Parameter order matches the constructor, keeping each provider paired with its field.
     */
    public static PerformanceTrendPresenterFactory create(
            Provider<FeedbackContract.Model> modelProvider,
            Provider<FeedbackContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new PerformanceTrendPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves the four injected fields unassigned, so callers must run the members injection step
     * themselves.
     */
    public static PerformanceTrendPresenter newInstance(FeedbackContract.Model model, FeedbackContract.View view) {
        return new PerformanceTrendPresenter(model, view);
    }
}
