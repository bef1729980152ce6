package com.renmevik.payment.data.repository;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum PaymentRepository_Factory implements Factory<PaymentRepository> {
  INSTANCE;

  @Override
  public PaymentRepository get() {
    return new PaymentRepository();
  }

  public static Factory<PaymentRepository> create() {
    return INSTANCE;
  }
}
