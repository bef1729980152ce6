package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ExchangeCouponPresenter_Factory implements Factory<ExchangeCouponPresenter> {
  private final MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector;

  public ExchangeCouponPresenter_Factory(MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector) {
    assert exchangeCouponPresenterMembersInjector != null;
    this.exchangeCouponPresenterMembersInjector = exchangeCouponPresenterMembersInjector;
  }

  @Override
  public ExchangeCouponPresenter get() {
    ExchangeCouponPresenter instance = new ExchangeCouponPresenter();
    exchangeCouponPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExchangeCouponPresenter> create(MembersInjector<ExchangeCouponPresenter> exchangeCouponPresenterMembersInjector) {
    return new ExchangeCouponPresenter_Factory(exchangeCouponPresenterMembersInjector);
  }
}
