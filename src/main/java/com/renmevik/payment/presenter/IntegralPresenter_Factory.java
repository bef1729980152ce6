package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final MembersInjector<IntegralPresenter> integralPresenterMembersInjector;

  public IntegralPresenter_Factory(MembersInjector<IntegralPresenter> integralPresenterMembersInjector) {
    assert integralPresenterMembersInjector != null;
    this.integralPresenterMembersInjector = integralPresenterMembersInjector;
  }

  @Override
  public IntegralPresenter get() {
    IntegralPresenter instance = new IntegralPresenter();
    integralPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<IntegralPresenter> create(MembersInjector<IntegralPresenter> integralPresenterMembersInjector) {
    return new IntegralPresenter_Factory(integralPresenterMembersInjector);
  }
}
