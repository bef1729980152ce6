package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AddBankPresenter_Factory implements Factory<AddBankPresenter> {
  private final MembersInjector<AddBankPresenter> addBankPresenterMembersInjector;

  public AddBankPresenter_Factory(MembersInjector<AddBankPresenter> addBankPresenterMembersInjector) {
    assert addBankPresenterMembersInjector != null;
    this.addBankPresenterMembersInjector = addBankPresenterMembersInjector;
  }

  @Override
  public AddBankPresenter get() {
    AddBankPresenter instance = new AddBankPresenter();
    addBankPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddBankPresenter> create(MembersInjector<AddBankPresenter> addBankPresenterMembersInjector) {
    return new AddBankPresenter_Factory(addBankPresenterMembersInjector);
  }
}
