/*
 * Static helpers that each set one dependency field of a given SystemNotificationPresenter. The
 * class holds no state, so each call affects only the instance passed in, and the fields must be
 * visible to this package.
 */
package com.zalvatec.tyfpartnerplus.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Field setters that SystemNotificationPresenterFactory runs after constructing the presenter.
 */
public final class SystemNotificationPresenterInjector {
  /**
   * Private constructor, so no instance of this holder exists.
   */
  private SystemNotificationPresenterInjector() {
  }

  /**
   * Overwrites the field; a second call replaces the earlier handler.
   */
  public static void injectErrorHandler(SystemNotificationPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SystemNotificationPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SystemNotificationPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SystemNotificationPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
