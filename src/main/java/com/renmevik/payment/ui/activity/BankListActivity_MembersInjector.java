package com.renmevik.payment.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.BankListPresenter;
import com.renmevik.payment.ui.adapter.BankListAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class BankListActivity_MembersInjector implements MembersInjector<BankListActivity> {
  private final Provider<BankListPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<BankListAdapter> adapterProvider;

  public BankListActivity_MembersInjector(
      Provider<BankListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<BankListAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BankListActivity> create(
      Provider<BankListPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<BankListAdapter> adapterProvider) {
    return new BankListActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BankListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
