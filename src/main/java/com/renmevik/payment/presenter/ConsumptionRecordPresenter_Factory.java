package com.renmevik.payment.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ConsumptionRecordPresenter_Factory implements Factory<ConsumptionRecordPresenter> {
  private final MembersInjector<ConsumptionRecordPresenter> consumptionRecordPresenterMembersInjector;

  public ConsumptionRecordPresenter_Factory(MembersInjector<ConsumptionRecordPresenter> consumptionRecordPresenterMembersInjector) {
    assert consumptionRecordPresenterMembersInjector != null;
    this.consumptionRecordPresenterMembersInjector = consumptionRecordPresenterMembersInjector;
  }

  @Override
  public ConsumptionRecordPresenter get() {
    ConsumptionRecordPresenter instance = new ConsumptionRecordPresenter();
    consumptionRecordPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ConsumptionRecordPresenter> create(MembersInjector<ConsumptionRecordPresenter> consumptionRecordPresenterMembersInjector) {
    return new ConsumptionRecordPresenter_Factory(consumptionRecordPresenterMembersInjector);
  }
}
