package com.renmevik.pay.service.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PayServiceImpl_Factory implements Factory<PayServiceImpl> {
  private final MembersInjector<PayServiceImpl> payServiceImplMembersInjector;

  public PayServiceImpl_Factory(MembersInjector<PayServiceImpl> payServiceImplMembersInjector) {
    assert payServiceImplMembersInjector != null;
    this.payServiceImplMembersInjector = payServiceImplMembersInjector;
  }

  @Override
  public PayServiceImpl get() {
    return MembersInjectors.injectMembers(payServiceImplMembersInjector, new PayServiceImpl());
  }

  public static Factory<PayServiceImpl> create(MembersInjector<PayServiceImpl> payServiceImplMembersInjector) {
    return new PayServiceImpl_Factory(payServiceImplMembersInjector);
  }
}
