package com.renmevik.parking.presenter;

import android.content.Context;

import com.renmevik.parking.service.ParkService;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingCollectPresenter_MembersInjector implements MembersInjector<ParkingCollectPresenter> {
  private final Provider<LifecycleProvider<?>> lifecycleProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ParkService> parkServiceProvider;

  public ParkingCollectPresenter_MembersInjector(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ParkService> parkServiceProvider) {
    assert lifecycleProvider != null;
    this.lifecycleProvider = lifecycleProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert parkServiceProvider != null;
    this.parkServiceProvider = parkServiceProvider;
  }

  public static MembersInjector<ParkingCollectPresenter> create(
      Provider<LifecycleProvider<?>> lifecycleProvider,
      Provider<Context> contextProvider,
      Provider<ParkService> parkServiceProvider) {
    return new ParkingCollectPresenter_MembersInjector(lifecycleProvider, contextProvider, parkServiceProvider);
  }

  @Override
  public void injectMembers(ParkingCollectPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lifecycleProvider = lifecycleProvider.get();
    instance.context = contextProvider.get();
    instance.parkService = parkServiceProvider.get();
  }
}
