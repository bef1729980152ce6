package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SelectUsableCouponPresenter_Factory implements Factory<SelectUsableCouponPresenter> {
  private final MembersInjector<SelectUsableCouponPresenter> selectUsableCouponPresenterMembersInjector;

  public SelectUsableCouponPresenter_Factory(MembersInjector<SelectUsableCouponPresenter> selectUsableCouponPresenterMembersInjector) {
    assert selectUsableCouponPresenterMembersInjector != null;
    this.selectUsableCouponPresenterMembersInjector = selectUsableCouponPresenterMembersInjector;
  }

  @Override
  public SelectUsableCouponPresenter get() {
    SelectUsableCouponPresenter instance = new SelectUsableCouponPresenter();
    selectUsableCouponPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectUsableCouponPresenter> create(MembersInjector<SelectUsableCouponPresenter> selectUsableCouponPresenterMembersInjector) {
    return new SelectUsableCouponPresenter_Factory(selectUsableCouponPresenterMembersInjector);
  }
}
