package com.renmevik.pay.service.impl;

import com.renmevik.pay.data.repository.PayRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PayServiceImpl_MembersInjector implements MembersInjector<PayServiceImpl> {
  private final Provider<PayRepository> payRepositoryProvider;

  public PayServiceImpl_MembersInjector(Provider<PayRepository> payRepositoryProvider) {
    assert payRepositoryProvider != null;
    this.payRepositoryProvider = payRepositoryProvider;
  }

  public static MembersInjector<PayServiceImpl> create(Provider<PayRepository> payRepositoryProvider) {
    return new PayServiceImpl_MembersInjector(payRepositoryProvider);
  }

  @Override
  public void injectMembers(PayServiceImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.payRepository = payRepositoryProvider.get();
  }
}
