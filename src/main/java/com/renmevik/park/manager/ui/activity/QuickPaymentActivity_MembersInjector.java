package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.VehiclePaymentPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class QuickPaymentActivity_MembersInjector implements MembersInjector<QuickPaymentActivity> {
  private final Provider<VehiclePaymentPresenter> mPresenterProvider;

  public QuickPaymentActivity_MembersInjector(
      Provider<VehiclePaymentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<QuickPaymentActivity> create(
      Provider<VehiclePaymentPresenter> mPresenterProvider) {
    return new QuickPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(QuickPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
