package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class CurrentCouponPresenter_Factory implements Factory<CurrentCouponPresenter> {
  private final MembersInjector<CurrentCouponPresenter> currentCouponPresenterMembersInjector;

  public CurrentCouponPresenter_Factory(MembersInjector<CurrentCouponPresenter> currentCouponPresenterMembersInjector) {
    assert currentCouponPresenterMembersInjector != null;
    this.currentCouponPresenterMembersInjector = currentCouponPresenterMembersInjector;
  }

  @Override
  public CurrentCouponPresenter get() {
    CurrentCouponPresenter instance = new CurrentCouponPresenter();
    currentCouponPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CurrentCouponPresenter> create(MembersInjector<CurrentCouponPresenter> currentCouponPresenterMembersInjector) {
    return new CurrentCouponPresenter_Factory(currentCouponPresenterMembersInjector);
  }
}
