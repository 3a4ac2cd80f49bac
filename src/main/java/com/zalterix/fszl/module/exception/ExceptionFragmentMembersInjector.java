/*
 * Sets ExceptionFragment's presenter field from a provider, either through injectMembers or
 * through the static injectPresenter.
 */
package com.zalterix.fszl.module.exception;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExceptionFragmentMembersInjector implements MembersInjector<ExceptionFragment> {
    private final Provider<ExceptionPresenter> presenter;

    public ExceptionFragmentMembersInjector(Provider<ExceptionPresenter> presenter) {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<ExceptionFragment> create(Provider<ExceptionPresenter> presenter) {
        return new ExceptionFragmentMembersInjector(presenter);
    }

    @Override
    public void injectMembers( ExceptionFragment instance) {
        // A null instance is rejected with NullPointerException; the static injectPresenter has no
        // such check, and both call get on each use.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writing the field directly requires presenter to be non-private and in this package.
        instance.presenter = presenter.get();
    }

    public static void injectPresenter( ExceptionFragment instance,Provider<ExceptionPresenter> presenter) {
        instance.presenter = presenter.get();
    }
}
