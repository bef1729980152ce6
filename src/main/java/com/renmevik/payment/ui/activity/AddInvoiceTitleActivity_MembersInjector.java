package com.renmevik.payment.ui.activity;

import com.renmevik.payment.presenter.AddInvoiceTitlePresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AddInvoiceTitleActivity_MembersInjector implements MembersInjector<AddInvoiceTitleActivity> {
  private final Provider<AddInvoiceTitlePresenter> mPresenterProvider;

  public AddInvoiceTitleActivity_MembersInjector(
      Provider<AddInvoiceTitlePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddInvoiceTitleActivity> create(
      Provider<AddInvoiceTitlePresenter> mPresenterProvider) {
    return new AddInvoiceTitleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddInvoiceTitleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
