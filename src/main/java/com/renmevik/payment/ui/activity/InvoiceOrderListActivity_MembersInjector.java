package com.renmevik.payment.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.InvoiceOrderListPresenter;
import com.renmevik.payment.ui.adapter.InvoiceOrderListAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceOrderListActivity_MembersInjector implements MembersInjector<InvoiceOrderListActivity> {
  private final Provider<InvoiceOrderListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<InvoiceOrderListAdapter> adapterProvider;

  public InvoiceOrderListActivity_MembersInjector(
      Provider<InvoiceOrderListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<InvoiceOrderListAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InvoiceOrderListActivity> create(
      Provider<InvoiceOrderListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<InvoiceOrderListAdapter> adapterProvider) {
    return new InvoiceOrderListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InvoiceOrderListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
