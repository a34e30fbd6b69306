package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import dagger.Component;

/**
 * Needs a ForgetPwdSetPhoneModule and an AppComponent instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = ForgetPwdSetPhoneModule.class, dependencies = AppComponent.class)
public interface ForgetPwdSetPhoneActivityComponent {
    void inject(ForgetPwdSetPhoneActivity activity);
}
