package com.renmevik.parking.ui.activity;

import com.renmevik.parking.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class MainActivityV2_MembersInjector implements MembersInjector<MainActivityV2> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivityV2_MembersInjector(
      Provider<MainPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivityV2> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new MainActivityV2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivityV2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
