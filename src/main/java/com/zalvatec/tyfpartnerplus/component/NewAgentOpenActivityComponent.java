package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NewAgentOpenModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.activity.NewAgentOpenActivity;

import dagger.Component;

@ActivityScope
@Component(modules = NewAgentOpenModule.class, dependencies = a.class)
public interface NewAgentOpenActivityComponent {
    void inject(NewAgentOpenActivity activity);
}
