package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class RechargePresenter_Factory implements Factory<RechargePresenter> {
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;

  public RechargePresenter_Factory(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
    assert rechargePresenterMembersInjector != null;
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
  }

  @Override
  public RechargePresenter get() {
    RechargePresenter instance = new RechargePresenter();
    rechargePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> rechargePresenterMembersInjector) {
    return new RechargePresenter_Factory(rechargePresenterMembersInjector);
  }
}
