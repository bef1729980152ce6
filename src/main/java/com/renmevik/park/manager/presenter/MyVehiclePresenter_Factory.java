package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyVehiclePresenter_Factory implements Factory<MyVehiclePresenter> {
  private final MembersInjector<MyVehiclePresenter> myVehiclePresenterMembersInjector;

  public MyVehiclePresenter_Factory(MembersInjector<MyVehiclePresenter> myVehiclePresenterMembersInjector) {
    assert myVehiclePresenterMembersInjector != null;
    this.myVehiclePresenterMembersInjector = myVehiclePresenterMembersInjector;
  }

  @Override
  public MyVehiclePresenter get() {
    return MembersInjectors.injectMembers(myVehiclePresenterMembersInjector, new MyVehiclePresenter());
  }

  public static Factory<MyVehiclePresenter> create(
      MembersInjector<MyVehiclePresenter> myVehiclePresenterMembersInjector) {
    return new MyVehiclePresenter_Factory(myVehiclePresenterMembersInjector);
  }
}
