package com.renmevik.shimin.space.data.repository;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum SpaceRepository_Factory implements Factory<SpaceRepository> {
  INSTANCE;

  @Override
  public SpaceRepository get() {
    return new SpaceRepository();
  }

  public static Factory<SpaceRepository> create() {
    return INSTANCE;
  }
}
