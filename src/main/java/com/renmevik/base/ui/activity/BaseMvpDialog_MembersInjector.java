/*
 * Fills the mPresenter field of a BaseMvpDialog from a Provider. The constructor or create stores
 * the provider, and each injectMembers call asks it for one presenter and writes it straight into
 * the dialog's field.
 */
package com.renmevik.base.ui.activity;

import com.renmevik.base.presenter.BasePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseMvpDialog_MembersInjector<T extends BasePresenter<?>> implements MembersInjector<BaseMvpDialog<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseMvpDialog_MembersInjector(Provider<T> provider) {
        this.mPresenterProvider = provider;
    }

    public static <T extends BasePresenter<?>> MembersInjector<BaseMvpDialog<T>> create(Provider<T> provider) {
        return new BaseMvpDialog_MembersInjector<>(provider);
    }

    @Override
    public void injectMembers(BaseMvpDialog<T> baseMvpDialog) {
        // A null dialog fails here with this message before the provider is asked for anything.
        Objects.requireNonNull(baseMvpDialog, "Cannot inject members into a null reference");
        baseMvpDialog.mPresenter = this.mPresenterProvider.get();
    }
}
