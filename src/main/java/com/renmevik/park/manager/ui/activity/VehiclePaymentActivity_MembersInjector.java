package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.VehiclePaymentPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VehiclePaymentActivity_MembersInjector implements MembersInjector<VehiclePaymentActivity> {
  private final Provider<VehiclePaymentPresenter> mPresenterProvider;

  public VehiclePaymentActivity_MembersInjector(
      Provider<VehiclePaymentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VehiclePaymentActivity> create(
      Provider<VehiclePaymentPresenter> mPresenterProvider) {
    return new VehiclePaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VehiclePaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
