package com.renmevik.payment.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.InvoiceTitleListPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceTitleListActivity_MembersInjector implements MembersInjector<InvoiceTitleListActivity> {
  private final Provider<InvoiceTitleListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  public InvoiceTitleListActivity_MembersInjector(
      Provider<InvoiceTitleListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
  }

  public static MembersInjector<InvoiceTitleListActivity> create(
      Provider<InvoiceTitleListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider) {
    return new InvoiceTitleListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider);
  }

  @Override
  public void injectMembers(InvoiceTitleListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
  }
}
