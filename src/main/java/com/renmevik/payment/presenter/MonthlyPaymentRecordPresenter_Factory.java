package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MonthlyPaymentRecordPresenter_Factory implements Factory<MonthlyPaymentRecordPresenter> {
  private final MembersInjector<MonthlyPaymentRecordPresenter> monthlyPaymentRecordPresenterMembersInjector;

  public MonthlyPaymentRecordPresenter_Factory(MembersInjector<MonthlyPaymentRecordPresenter> monthlyPaymentRecordPresenterMembersInjector) {
    assert monthlyPaymentRecordPresenterMembersInjector != null;
    this.monthlyPaymentRecordPresenterMembersInjector = monthlyPaymentRecordPresenterMembersInjector;
  }

  @Override
  public MonthlyPaymentRecordPresenter get() {
    MonthlyPaymentRecordPresenter instance = new MonthlyPaymentRecordPresenter();
    monthlyPaymentRecordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MonthlyPaymentRecordPresenter> create(MembersInjector<MonthlyPaymentRecordPresenter> monthlyPaymentRecordPresenterMembersInjector) {
    return new MonthlyPaymentRecordPresenter_Factory(monthlyPaymentRecordPresenterMembersInjector);
  }
}
