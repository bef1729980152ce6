package com.renmevik.parking.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InputSearchAdapter_Factory implements Factory<InputSearchAdapter> {
  private final MembersInjector<InputSearchAdapter> inputSearchAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public InputSearchAdapter_Factory(
      MembersInjector<InputSearchAdapter> inputSearchAdapterMembersInjector, Provider<Context> contextProvider) {
    assert inputSearchAdapterMembersInjector != null;
    this.inputSearchAdapterMembersInjector = inputSearchAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public InputSearchAdapter get() {
    InputSearchAdapter instance = new InputSearchAdapter(contextProvider.get());
    inputSearchAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InputSearchAdapter> create(
      MembersInjector<InputSearchAdapter> inputSearchAdapterMembersInjector, Provider<Context> contextProvider) {
    return new InputSearchAdapter_Factory(inputSearchAdapterMembersInjector, contextProvider);
  }
}
