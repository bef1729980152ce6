package com.renmevik.parking.service.impl;

import com.renmevik.parking.data.repository.ParkRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkServiceImpl_MembersInjector implements MembersInjector<ParkServiceImpl> {
  private final Provider<ParkRepository> parkRepositoryProvider;

  public ParkServiceImpl_MembersInjector(Provider<ParkRepository> parkRepositoryProvider) {
    assert parkRepositoryProvider != null;
    this.parkRepositoryProvider = parkRepositoryProvider;
  }

  public static MembersInjector<ParkServiceImpl> create(
      Provider<ParkRepository> parkRepositoryProvider) {
    return new ParkServiceImpl_MembersInjector(parkRepositoryProvider);
  }

  @Override
  public void injectMembers(ParkServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.parkRepository = parkRepositoryProvider.get();
  }
}
