package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyWalletPresenter_Factory implements Factory<MyWalletPresenter> {
  private final MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector;

  public MyWalletPresenter_Factory(MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector) {
    assert myWalletPresenterMembersInjector != null;
    this.myWalletPresenterMembersInjector = myWalletPresenterMembersInjector;
  }

  @Override
  public MyWalletPresenter get() {
    MyWalletPresenter instance = new MyWalletPresenter();
    myWalletPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyWalletPresenter> create(MembersInjector<MyWalletPresenter> myWalletPresenterMembersInjector) {
    return new MyWalletPresenter_Factory(myWalletPresenterMembersInjector);
  }
}
