package com.renmevik.payment.service.impl;

import com.renmevik.payment.data.repository.PaymentRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PaymentServiceImpl_MembersInjector implements MembersInjector<PaymentServiceImpl> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  public PaymentServiceImpl_MembersInjector(Provider<PaymentRepository> paymentRepositoryProvider) {
    assert paymentRepositoryProvider != null;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  public static MembersInjector<PaymentServiceImpl> create(
      Provider<PaymentRepository> paymentRepositoryProvider) {
    return new PaymentServiceImpl_MembersInjector(paymentRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paymentRepository = paymentRepositoryProvider.get();
  }
}
