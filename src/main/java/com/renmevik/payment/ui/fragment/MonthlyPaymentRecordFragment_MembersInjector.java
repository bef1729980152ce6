package com.renmevik.payment.ui.fragment;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.MonthlyPaymentRecordPresenter;
import com.renmevik.payment.ui.adapter.MonthlyPaymentRecordAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MonthlyPaymentRecordFragment_MembersInjector implements MembersInjector<MonthlyPaymentRecordFragment> {
  private final Provider<MonthlyPaymentRecordPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<MonthlyPaymentRecordAdapter> adapterProvider;

  public MonthlyPaymentRecordFragment_MembersInjector(
      Provider<MonthlyPaymentRecordPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<MonthlyPaymentRecordAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MonthlyPaymentRecordFragment> create(
      Provider<MonthlyPaymentRecordPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<MonthlyPaymentRecordAdapter> adapterProvider) {
    return new MonthlyPaymentRecordFragment_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(MonthlyPaymentRecordFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
