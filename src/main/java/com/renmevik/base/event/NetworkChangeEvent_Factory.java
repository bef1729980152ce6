package com.renmevik.base.event;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum NetworkChangeEvent_Factory implements Factory<NetworkChangeEvent> {
  INSTANCE;

  @Override
  public NetworkChangeEvent get() {
    return new NetworkChangeEvent();
  }

  public static Factory<NetworkChangeEvent> create() {
    return INSTANCE;
  }
}
