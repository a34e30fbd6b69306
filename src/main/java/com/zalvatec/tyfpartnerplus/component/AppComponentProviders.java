package com.zalvatec.tyfpartnerplus.component;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Hands on one of the app component's objects as a Provider, as the screens' components take it.
 */
public final class AppComponentProviders {
    private AppComponentProviders() {
    }

    /**
     * The accessor is an app component method, e.g. {@code appComponent::gson}; null is refused on each get().
     */
    public static <T> Provider<T> of(final Provider<T> accessor) {
        return new Provider<T>() {
            @Override
            public T get() {
                return Preconditions.checkNotNull(accessor.get(), "Cannot return null from a non-@Nullable component method");
            }
        };
    }
}
