package com.renmevik.park.manager.data.repository;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum ParkManagerRepository_Factory implements Factory<ParkManagerRepository> {
  INSTANCE;

  @Override
  public ParkManagerRepository get() {
    return new ParkManagerRepository();
  }

  public static Factory<ParkManagerRepository> create() {
    return INSTANCE;
  }
}
