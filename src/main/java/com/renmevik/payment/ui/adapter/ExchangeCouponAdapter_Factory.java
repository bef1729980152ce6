package com.renmevik.payment.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExchangeCouponAdapter_Factory implements Factory<ExchangeCouponAdapter> {
  private final MembersInjector<ExchangeCouponAdapter> exchangeCouponAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public ExchangeCouponAdapter_Factory(
      MembersInjector<ExchangeCouponAdapter> exchangeCouponAdapterMembersInjector, Provider<Context> contextProvider) {
    assert exchangeCouponAdapterMembersInjector != null;
    this.exchangeCouponAdapterMembersInjector = exchangeCouponAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ExchangeCouponAdapter get() {
    ExchangeCouponAdapter instance = new ExchangeCouponAdapter(contextProvider.get());
    exchangeCouponAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeCouponAdapter> create(
      MembersInjector<ExchangeCouponAdapter> exchangeCouponAdapterMembersInjector, Provider<Context> contextProvider) {
    return new ExchangeCouponAdapter_Factory(exchangeCouponAdapterMembersInjector, contextProvider);
  }
}
