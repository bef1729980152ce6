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
public final class SelectUsableCouponAdapter_Factory implements Factory<SelectUsableCouponAdapter> {
  private final MembersInjector<SelectUsableCouponAdapter> selectUsableCouponAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public SelectUsableCouponAdapter_Factory(
      MembersInjector<SelectUsableCouponAdapter> selectUsableCouponAdapterMembersInjector, Provider<Context> contextProvider) {
    assert selectUsableCouponAdapterMembersInjector != null;
    this.selectUsableCouponAdapterMembersInjector = selectUsableCouponAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SelectUsableCouponAdapter get() {
    SelectUsableCouponAdapter instance = new SelectUsableCouponAdapter(contextProvider.get());
    selectUsableCouponAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectUsableCouponAdapter> create(
      MembersInjector<SelectUsableCouponAdapter> selectUsableCouponAdapterMembersInjector, Provider<Context> contextProvider) {
    return new SelectUsableCouponAdapter_Factory(selectUsableCouponAdapterMembersInjector, contextProvider);
  }
}
