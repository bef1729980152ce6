package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyParkingListPresenter_Factory implements Factory<MyParkingListPresenter> {
  private final MembersInjector<MyParkingListPresenter> myParkingListPresenterMembersInjector;

  public MyParkingListPresenter_Factory(MembersInjector<MyParkingListPresenter> myParkingListPresenterMembersInjector) {
    assert myParkingListPresenterMembersInjector != null;
    this.myParkingListPresenterMembersInjector = myParkingListPresenterMembersInjector;
  }

  @Override
  public MyParkingListPresenter get() {
    return MembersInjectors.injectMembers(myParkingListPresenterMembersInjector, new MyParkingListPresenter());
  }

  public static Factory<MyParkingListPresenter> create(
      MembersInjector<MyParkingListPresenter> myParkingListPresenterMembersInjector) {
    return new MyParkingListPresenter_Factory(myParkingListPresenterMembersInjector);
  }
}
