package com.renmevik.payment.ui.activity;

import com.renmevik.payment.presenter.InvoiceRecordDetailPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceRecordDetailActivity_MembersInjector implements MembersInjector<InvoiceRecordDetailActivity> {
  private final Provider<InvoiceRecordDetailPresenter> mPresenterProvider;

  public InvoiceRecordDetailActivity_MembersInjector(
      Provider<InvoiceRecordDetailPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InvoiceRecordDetailActivity> create(
      Provider<InvoiceRecordDetailPresenter> mPresenterProvider) {
    return new InvoiceRecordDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InvoiceRecordDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
