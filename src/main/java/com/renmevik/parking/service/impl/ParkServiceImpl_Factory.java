package com.renmevik.parking.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkServiceImpl_Factory implements Factory<ParkServiceImpl> {
  private final MembersInjector<ParkServiceImpl> parkServiceImplMembersInjector;

  public ParkServiceImpl_Factory(MembersInjector<ParkServiceImpl> parkServiceImplMembersInjector) {
    assert parkServiceImplMembersInjector != null;
    this.parkServiceImplMembersInjector = parkServiceImplMembersInjector;
  }

  @Override
  public ParkServiceImpl get() {
    ParkServiceImpl instance = new ParkServiceImpl();
    parkServiceImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ParkServiceImpl> create(
      MembersInjector<ParkServiceImpl> parkServiceImplMembersInjector) {
    return new ParkServiceImpl_Factory(parkServiceImplMembersInjector);
  }
}
