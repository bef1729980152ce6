package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AddDepositPresenter_Factory implements Factory<AddDepositPresenter> {
  private final MembersInjector<AddDepositPresenter> addDepositPresenterMembersInjector;

  public AddDepositPresenter_Factory(MembersInjector<AddDepositPresenter> addDepositPresenterMembersInjector) {
    assert addDepositPresenterMembersInjector != null;
    this.addDepositPresenterMembersInjector = addDepositPresenterMembersInjector;
  }

  @Override
  public AddDepositPresenter get() {
    AddDepositPresenter instance = new AddDepositPresenter();
    addDepositPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddDepositPresenter> create(MembersInjector<AddDepositPresenter> addDepositPresenterMembersInjector) {
    return new AddDepositPresenter_Factory(addDepositPresenterMembersInjector);
  }
}
