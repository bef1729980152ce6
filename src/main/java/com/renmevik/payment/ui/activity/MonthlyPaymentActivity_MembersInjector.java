package com.renmevik.payment.ui.activity;

import com.renmevik.payment.presenter.MonthlyPaymentPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MonthlyPaymentActivity_MembersInjector implements MembersInjector<MonthlyPaymentActivity> {
  private final Provider<MonthlyPaymentPresenter> mPresenterProvider;

  public MonthlyPaymentActivity_MembersInjector(
      Provider<MonthlyPaymentPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MonthlyPaymentActivity> create(
      Provider<MonthlyPaymentPresenter> mPresenterProvider) {
    return new MonthlyPaymentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MonthlyPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
