package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.MyVehiclePresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MyVehicleActivity_MembersInjector implements MembersInjector<MyVehicleActivity> {
  private final Provider<MyVehiclePresenter> mPresenterProvider;

  public MyVehicleActivity_MembersInjector(
      Provider<MyVehiclePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyVehicleActivity> create(
      Provider<MyVehiclePresenter> mPresenterProvider) {
    return new MyVehicleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyVehicleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
