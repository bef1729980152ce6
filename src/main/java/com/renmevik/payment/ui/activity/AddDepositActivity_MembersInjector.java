package com.renmevik.payment.ui.activity;

import com.renmevik.payment.presenter.AddDepositPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class AddDepositActivity_MembersInjector implements MembersInjector<AddDepositActivity> {
  private final Provider<AddDepositPresenter> mPresenterProvider;

  public AddDepositActivity_MembersInjector(
      Provider<AddDepositPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddDepositActivity> create(
      Provider<AddDepositPresenter> mPresenterProvider) {
    return new AddDepositActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddDepositActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
