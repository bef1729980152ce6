package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.VehiclePaymentResultPresenter;
import com.renmevik.park.manager.ui.adapter.VehiclePaymentResultAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class VehiclePaymentResultActivity_MembersInjector implements MembersInjector<VehiclePaymentResultActivity> {
  private final Provider<VehiclePaymentResultPresenter> mPresenterProvider;

  private final Provider<VehiclePaymentResultAdapter> adapterProvider;

  public VehiclePaymentResultActivity_MembersInjector(
      Provider<VehiclePaymentResultPresenter> mPresenterProvider,
      Provider<VehiclePaymentResultAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<VehiclePaymentResultActivity> create(
      Provider<VehiclePaymentResultPresenter> mPresenterProvider,
      Provider<VehiclePaymentResultAdapter> adapterProvider) {
    return new VehiclePaymentResultActivity_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(VehiclePaymentResultActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
