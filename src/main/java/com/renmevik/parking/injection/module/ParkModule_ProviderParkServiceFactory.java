package com.renmevik.parking.injection.module;

import com.renmevik.parking.service.ParkService;
import com.renmevik.parking.service.impl.ParkServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkModule_ProviderParkServiceFactory implements Factory<ParkService> {
  private final ParkModule module;

  private final Provider<ParkServiceImpl> serviceProvider;

  public ParkModule_ProviderParkServiceFactory(
      ParkModule module, Provider<ParkServiceImpl> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ParkService get() {
    return Preconditions.checkNotNull(
        module.providerParkService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ParkService> create(
      ParkModule module, Provider<ParkServiceImpl> serviceProvider) {
    return new ParkModule_ProviderParkServiceFactory(module, serviceProvider);
  }
}
