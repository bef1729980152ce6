package com.renmevik.park.manager.injection.module;

import com.renmevik.park.manager.service.ParkManagerService;
import com.renmevik.park.manager.service.impl.ParkManagerServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkManagerModule_ProviderParkManagerServiceFactory implements Factory<ParkManagerService> {
  private final ParkManagerModule module;

  private final Provider<ParkManagerServiceImpl> serviceProvider;

  public ParkManagerModule_ProviderParkManagerServiceFactory(ParkManagerModule module, Provider<ParkManagerServiceImpl> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ParkManagerService get() {
    return Preconditions.checkNotNull(
        module.providerParkManagerService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkManagerService> create(ParkManagerModule module, Provider<ParkManagerServiceImpl> serviceProvider) {
    return new ParkManagerModule_ProviderParkManagerServiceFactory(module, serviceProvider);
  }
}
