package com.renmevik.pay.injection.module;

import com.renmevik.pay.service.PayService;
import com.renmevik.pay.service.impl.PayServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PayModule_ProviderPayServiceFactory implements Factory<PayService> {
  private final PayModule module;

  private final Provider<PayServiceImpl> payServiceProvider;

  public PayModule_ProviderPayServiceFactory(PayModule module, Provider<PayServiceImpl> payServiceProvider) {
    assert module != null;
    this.module = module;
    assert payServiceProvider != null;
    this.payServiceProvider = payServiceProvider;
  }

  @Override
  public PayService get() {
    return Preconditions.checkNotNull(
        module.providerPayService(payServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PayService> create(PayModule module, Provider<PayServiceImpl> payServiceProvider) {
    return new PayModule_ProviderPayServiceFactory(module, payServiceProvider);
  }
}
