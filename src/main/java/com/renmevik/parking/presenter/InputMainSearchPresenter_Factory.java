package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InputMainSearchPresenter_Factory implements Factory<InputMainSearchPresenter> {
  private final MembersInjector<InputMainSearchPresenter> inputMainSearchPresenterMembersInjector;

  public InputMainSearchPresenter_Factory(MembersInjector<InputMainSearchPresenter> inputMainSearchPresenterMembersInjector) {
    assert inputMainSearchPresenterMembersInjector != null;
    this.inputMainSearchPresenterMembersInjector = inputMainSearchPresenterMembersInjector;
  }

  @Override
  public InputMainSearchPresenter get() {
    InputMainSearchPresenter instance = new InputMainSearchPresenter();
    inputMainSearchPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InputMainSearchPresenter> create(MembersInjector<InputMainSearchPresenter> inputMainSearchPresenterMembersInjector) {
    return new InputMainSearchPresenter_Factory(inputMainSearchPresenterMembersInjector);
  }
}
