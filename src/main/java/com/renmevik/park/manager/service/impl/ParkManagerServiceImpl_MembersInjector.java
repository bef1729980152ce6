package com.renmevik.park.manager.service.impl;

import com.renmevik.park.manager.data.repository.ParkManagerRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkManagerServiceImpl_MembersInjector implements MembersInjector<ParkManagerServiceImpl> {
  private final Provider<ParkManagerRepository> repositoryProvider;

  public ParkManagerServiceImpl_MembersInjector(Provider<ParkManagerRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<ParkManagerServiceImpl> create(Provider<ParkManagerRepository> repositoryProvider) {
    return new ParkManagerServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(ParkManagerServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
