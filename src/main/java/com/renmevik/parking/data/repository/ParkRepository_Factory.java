package com.renmevik.parking.data.repository;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum ParkRepository_Factory implements Factory<ParkRepository> {
  INSTANCE;

  @Override
  public ParkRepository get() {
    return new ParkRepository();
  }

  public static Factory<ParkRepository> create() {
    return INSTANCE;
  }
}
