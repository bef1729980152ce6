package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AddInvoiceTitlePresenter_Factory implements Factory<AddInvoiceTitlePresenter> {
  private final MembersInjector<AddInvoiceTitlePresenter> addInvoiceTitlePresenterMembersInjector;

  public AddInvoiceTitlePresenter_Factory(MembersInjector<AddInvoiceTitlePresenter> addInvoiceTitlePresenterMembersInjector) {
    assert addInvoiceTitlePresenterMembersInjector != null;
    this.addInvoiceTitlePresenterMembersInjector = addInvoiceTitlePresenterMembersInjector;
  }

  @Override
  public AddInvoiceTitlePresenter get() {
    AddInvoiceTitlePresenter instance = new AddInvoiceTitlePresenter();
    addInvoiceTitlePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddInvoiceTitlePresenter> create(MembersInjector<AddInvoiceTitlePresenter> addInvoiceTitlePresenterMembersInjector) {
    return new AddInvoiceTitlePresenter_Factory(addInvoiceTitlePresenterMembersInjector);
  }
}
