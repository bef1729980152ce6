package com.renmevik.payment.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.InvoiceListPresenter;
import com.renmevik.payment.ui.adapter.InvoiceListAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InvoiceListActivity_MembersInjector implements MembersInjector<InvoiceListActivity> {
  private final Provider<InvoiceListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<InvoiceListAdapter> adapterProvider;

  public InvoiceListActivity_MembersInjector(
      Provider<InvoiceListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<InvoiceListAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<InvoiceListActivity> create(
      Provider<InvoiceListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<InvoiceListAdapter> adapterProvider) {
    return new InvoiceListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(InvoiceListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
