package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.SchemeInfoModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.SchemeInfoActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SchemeInfoModule.class, dependencies = a.class)
public interface SchemeInfoActivityComponent {
    void inject(SchemeInfoActivity activity);
}
