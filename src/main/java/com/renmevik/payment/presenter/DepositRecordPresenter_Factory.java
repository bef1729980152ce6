package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DepositRecordPresenter_Factory implements Factory<DepositRecordPresenter> {
  private final MembersInjector<DepositRecordPresenter> depositRecordPresenterMembersInjector;

  public DepositRecordPresenter_Factory(MembersInjector<DepositRecordPresenter> depositRecordPresenterMembersInjector) {
    assert depositRecordPresenterMembersInjector != null;
    this.depositRecordPresenterMembersInjector = depositRecordPresenterMembersInjector;
  }

  @Override
  public DepositRecordPresenter get() {
    DepositRecordPresenter instance = new DepositRecordPresenter();
    depositRecordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DepositRecordPresenter> create(MembersInjector<DepositRecordPresenter> depositRecordPresenterMembersInjector) {
    return new DepositRecordPresenter_Factory(depositRecordPresenterMembersInjector);
  }
}
