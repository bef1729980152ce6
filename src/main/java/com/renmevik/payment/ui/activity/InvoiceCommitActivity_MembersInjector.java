package com.renmevik.payment.ui.activity;

import com.renmevik.payment.presenter.InvoiceCommitPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceCommitActivity_MembersInjector implements MembersInjector<InvoiceCommitActivity> {
  private final Provider<InvoiceCommitPresenter> mPresenterProvider;

  public InvoiceCommitActivity_MembersInjector(
      Provider<InvoiceCommitPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceCommitActivity> create(
      Provider<InvoiceCommitPresenter> mPresenterProvider) {
    return new InvoiceCommitActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceCommitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
