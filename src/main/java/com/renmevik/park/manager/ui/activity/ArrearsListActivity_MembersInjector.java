package com.renmevik.park.manager.ui.activity;

import com.renmevik.park.manager.presenter.ArrearsListPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ArrearsListActivity_MembersInjector implements MembersInjector<ArrearsListActivity> {
  private final Provider<ArrearsListPresenter> mPresenterProvider;

  public ArrearsListActivity_MembersInjector(
      Provider<ArrearsListPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArrearsListActivity> create(
      Provider<ArrearsListPresenter> mPresenterProvider) {
    return new ArrearsListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArrearsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
