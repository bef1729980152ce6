package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class BankListPresenter_Factory implements Factory<BankListPresenter> {
  private final MembersInjector<BankListPresenter> bankListPresenterMembersInjector;

  public BankListPresenter_Factory(MembersInjector<BankListPresenter> bankListPresenterMembersInjector) {
    assert bankListPresenterMembersInjector != null;
    this.bankListPresenterMembersInjector = bankListPresenterMembersInjector;
  }

  @Override
  public BankListPresenter get() {
    BankListPresenter instance = new BankListPresenter();
    bankListPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BankListPresenter> create(MembersInjector<BankListPresenter> bankListPresenterMembersInjector) {
    return new BankListPresenter_Factory(bankListPresenterMembersInjector);
  }
}
