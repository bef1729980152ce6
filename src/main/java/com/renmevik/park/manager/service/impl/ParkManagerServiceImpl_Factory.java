package com.renmevik.park.manager.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkManagerServiceImpl_Factory implements Factory<ParkManagerServiceImpl> {
  private final MembersInjector<ParkManagerServiceImpl> parkManagerServiceImplMembersInjector;

  public ParkManagerServiceImpl_Factory(MembersInjector<ParkManagerServiceImpl> parkManagerServiceImplMembersInjector) {
    assert parkManagerServiceImplMembersInjector != null;
    this.parkManagerServiceImplMembersInjector = parkManagerServiceImplMembersInjector;
  }

  @Override
  public ParkManagerServiceImpl get() {
    return MembersInjectors.injectMembers(parkManagerServiceImplMembersInjector, new ParkManagerServiceImpl());
  }

  public static Factory<ParkManagerServiceImpl> create(MembersInjector<ParkManagerServiceImpl> parkManagerServiceImplMembersInjector) {
    return new ParkManagerServiceImpl_Factory(parkManagerServiceImplMembersInjector);
  }
}
