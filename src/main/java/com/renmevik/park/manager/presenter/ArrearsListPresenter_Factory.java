package com.renmevik.park.manager.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ArrearsListPresenter_Factory implements Factory<ArrearsListPresenter> {
  private final MembersInjector<ArrearsListPresenter> arrearsListPresenterMembersInjector;

  public ArrearsListPresenter_Factory(MembersInjector<ArrearsListPresenter> arrearsListPresenterMembersInjector) {
    assert arrearsListPresenterMembersInjector != null;
    this.arrearsListPresenterMembersInjector = arrearsListPresenterMembersInjector;
  }

  @Override
  public ArrearsListPresenter get() {
    return MembersInjectors.injectMembers(arrearsListPresenterMembersInjector, new ArrearsListPresenter());
  }

  public static Factory<ArrearsListPresenter> create(
      MembersInjector<ArrearsListPresenter> arrearsListPresenterMembersInjector) {
    return new ArrearsListPresenter_Factory(arrearsListPresenterMembersInjector);
  }
}
