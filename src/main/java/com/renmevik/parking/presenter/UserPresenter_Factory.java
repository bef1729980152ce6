package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;

  public UserPresenter_Factory(MembersInjector<UserPresenter> userPresenterMembersInjector) {
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = new UserPresenter();
    userPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserPresenter> create(MembersInjector<UserPresenter> userPresenterMembersInjector) {
    return new UserPresenter_Factory(userPresenterMembersInjector);
  }
}
