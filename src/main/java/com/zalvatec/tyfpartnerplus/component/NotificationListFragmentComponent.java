package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.a.a;
import com.jess.arms.di.scope.ActivityScope;
import com.zalvatec.tyfpartnerplus.di.NotificationListFragmentModule;
import com.zalvatec.tyfpartnerplus.mvp.ui.fragment.NotificationListFragment;

import dagger.Component;

@ActivityScope
@Component(modules = NotificationListFragmentModule.class, dependencies = a.class)
public interface NotificationListFragmentComponent {
    void inject(NotificationListFragment fragment);
}
