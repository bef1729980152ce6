package com.renmevik.shimin.space.service.impl;

import com.renmevik.shimin.space.data.repository.SpaceRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class SpaceServiceImpl_MembersInjector implements MembersInjector<SpaceServiceImpl> {
  private final Provider<SpaceRepository> repositoryProvider;

  public SpaceServiceImpl_MembersInjector(Provider<SpaceRepository> repositoryProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<SpaceServiceImpl> create(Provider<SpaceRepository> repositoryProvider) {
    return new SpaceServiceImpl_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(SpaceServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
  }
}
