package com.renmevik.shimin.space.presenter;

import android.content.Context;

import com.renmevik.shimin.space.service.SpaceService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceDetailPresenter_MembersInjector implements MembersInjector<ParkingSpaceDetailPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SpaceService> spaceServiceProvider;

  public ParkingSpaceDetailPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<SpaceService> spaceServiceProvider) {
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert spaceServiceProvider != null;
    this.spaceServiceProvider = spaceServiceProvider;
  }

  public static MembersInjector<ParkingSpaceDetailPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<SpaceService> spaceServiceProvider) {
    return new ParkingSpaceDetailPresenter_MembersInjector(lifecycleProvider, contextProvider, spaceServiceProvider);
  }

  @Override
  public void injectMembers(ParkingSpaceDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.context = contextProvider.get();
    instance.spaceService = spaceServiceProvider.get();
  }
}
