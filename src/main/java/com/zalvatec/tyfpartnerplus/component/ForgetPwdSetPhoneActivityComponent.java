package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.ForgetPwdSetPhoneModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.ForgetPwdSetPhoneActivity;

import dagger.Component;

/**
 * Needs a ForgetPwdSetPhoneModule and an a instance. Scoped bindings live as long as this
 * component.
 */
@ActivityScope
@Component(modules = ForgetPwdSetPhoneModule.class, dependencies = a.class)
public interface ForgetPwdSetPhoneActivityComponent {
    void inject(ForgetPwdSetPhoneActivity activity);
}
