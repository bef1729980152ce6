package com.renmevik.payment.injection.module;

import com.renmevik.payment.service.PaymentService;
import com.renmevik.payment.service.impl.PaymentServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PaymentModule_ProviderPaymentServiceFactory implements Factory<PaymentService> {
  private final PaymentModule module;

  private final Provider<PaymentServiceImpl> serviceProvider;

  public PaymentModule_ProviderPaymentServiceFactory(
      PaymentModule module, Provider<PaymentServiceImpl> serviceProvider) {
    assert module != null;
    this.module = module;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PaymentService get() {
    return Preconditions.checkNotNull(
        module.providerPaymentService(serviceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PaymentService> create(
      PaymentModule module, Provider<PaymentServiceImpl> serviceProvider) {
    return new PaymentModule_ProviderPaymentServiceFactory(module, serviceProvider);
  }
}
