package com.renmevik.pay.data.repository;

import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public enum PayRepository_Factory implements Factory<PayRepository> {
  INSTANCE;

  @Override
  public PayRepository get() {
    return new PayRepository();
  }

  public static Factory<PayRepository> create() {
    return INSTANCE;
  }
}
