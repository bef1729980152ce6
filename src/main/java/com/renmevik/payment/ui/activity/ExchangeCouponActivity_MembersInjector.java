package com.renmevik.payment.ui.activity;

import com.renmevik.base.event.NetworkChangeEvent;
import com.renmevik.payment.presenter.ExchangeCouponPresenter;
import com.renmevik.payment.ui.adapter.ExchangeCouponAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExchangeCouponActivity_MembersInjector implements MembersInjector<ExchangeCouponActivity> {
  private final Provider<ExchangeCouponPresenter> mPresenterProvider;

  private final Provider<NetworkChangeEvent> networkChangeEventProvider;

  private final Provider<ExchangeCouponAdapter> adapterProvider;

  public ExchangeCouponActivity_MembersInjector(
      Provider<ExchangeCouponPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<ExchangeCouponAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert networkChangeEventProvider != null;
    this.networkChangeEventProvider = networkChangeEventProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExchangeCouponActivity> create(
      Provider<ExchangeCouponPresenter> mPresenterProvider,
      Provider<NetworkChangeEvent> networkChangeEventProvider,
      Provider<ExchangeCouponAdapter> adapterProvider) {
    return new ExchangeCouponActivity_MembersInjector(mPresenterProvider, networkChangeEventProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExchangeCouponActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.networkChangeEvent = networkChangeEventProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
