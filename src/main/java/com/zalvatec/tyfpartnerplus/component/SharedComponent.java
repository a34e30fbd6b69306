package com.zalvatec.tyfpartnerplus.component;

import com.jess.arms.di.component.AppComponent;
import com.zalvatec.tyfpartnerplus.di.PerformanceTrendPageModule;

import dagger.internal.Preconditions;

/**
 * Component with no inject methods and no providers; building it only needs an AppComponent.
 */
public final class SharedComponent implements SpareActivityComponent {

    private SharedComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private AppComponent component;

        private Builder() {
        }

        public SpareActivityComponent build() {
            if (component == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new SharedComponent(this);
        }

        /**
         * Rejects null but stores nothing; the module has no effect on the built component.
         */
        @Deprecated
        public Builder setModule(PerformanceTrendPageModule module) {
            Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setComponent(AppComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
