package com.renmevik.shimin.space.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SpaceServiceImpl_Factory implements Factory<SpaceServiceImpl> {
  private final MembersInjector<SpaceServiceImpl> spaceServiceImplMembersInjector;

  public SpaceServiceImpl_Factory(MembersInjector<SpaceServiceImpl> spaceServiceImplMembersInjector) {
    assert spaceServiceImplMembersInjector != null;
    this.spaceServiceImplMembersInjector = spaceServiceImplMembersInjector;
  }

  @Override
  public SpaceServiceImpl get() {
    return MembersInjectors.injectMembers(spaceServiceImplMembersInjector, new SpaceServiceImpl());
  }

  public static Factory<SpaceServiceImpl> create(MembersInjector<SpaceServiceImpl> spaceServiceImplMembersInjector) {
    return new SpaceServiceImpl_Factory(spaceServiceImplMembersInjector);
  }
}
