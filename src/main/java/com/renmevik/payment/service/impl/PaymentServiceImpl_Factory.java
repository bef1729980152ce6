package com.renmevik.payment.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PaymentServiceImpl_Factory implements Factory<PaymentServiceImpl> {
  private final MembersInjector<PaymentServiceImpl> paymentServiceImplMembersInjector;

  public PaymentServiceImpl_Factory(MembersInjector<PaymentServiceImpl> paymentServiceImplMembersInjector) {
    assert paymentServiceImplMembersInjector != null;
    this.paymentServiceImplMembersInjector = paymentServiceImplMembersInjector;
  }

  @Override
  public PaymentServiceImpl get() {
    PaymentServiceImpl instance = new PaymentServiceImpl();
    paymentServiceImplMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PaymentServiceImpl> create(
      MembersInjector<PaymentServiceImpl> paymentServiceImplMembersInjector) {
    return new PaymentServiceImpl_Factory(paymentServiceImplMembersInjector);
  }
}
