package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MonthlyPaymentPresenter_Factory implements Factory<MonthlyPaymentPresenter> {
  private final MembersInjector<MonthlyPaymentPresenter> monthlyPaymentPresenterMembersInjector;

  public MonthlyPaymentPresenter_Factory(MembersInjector<MonthlyPaymentPresenter> monthlyPaymentPresenterMembersInjector) {
    assert monthlyPaymentPresenterMembersInjector != null;
    this.monthlyPaymentPresenterMembersInjector = monthlyPaymentPresenterMembersInjector;
  }

  @Override
  public MonthlyPaymentPresenter get() {
    MonthlyPaymentPresenter instance = new MonthlyPaymentPresenter();
    monthlyPaymentPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyPaymentPresenter> create(MembersInjector<MonthlyPaymentPresenter> monthlyPaymentPresenterMembersInjector) {
    return new MonthlyPaymentPresenter_Factory(monthlyPaymentPresenterMembersInjector);
  }
}
