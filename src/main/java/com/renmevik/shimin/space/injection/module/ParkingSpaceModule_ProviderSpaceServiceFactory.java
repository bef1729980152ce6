package com.renmevik.shimin.space.injection.module;

import com.renmevik.shimin.space.service.SpaceService;
import com.renmevik.shimin.space.service.impl.SpaceServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingSpaceModule_ProviderSpaceServiceFactory implements Factory<SpaceService> {
  private final ParkingSpaceModule module;

  private final Provider<SpaceServiceImpl> serviceProvider;

  public ParkingSpaceModule_ProviderSpaceServiceFactory(ParkingSpaceModule module, Provider<SpaceServiceImpl> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SpaceService get() {
    return Preconditions.checkNotNull(
        module.providerSpaceService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpaceService> create(ParkingSpaceModule module, Provider<SpaceServiceImpl> serviceProvider) {
    return new ParkingSpaceModule_ProviderSpaceServiceFactory(module, serviceProvider);
  }
}
