package com.renmevik.parking.ui.fragment;

import com.renmevik.parking.presenter.ParkingContentPresenter;
import com.renmevik.parking.ui.adapter.ParkingSpaceFigureAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ParkingContentFragment_MembersInjector implements MembersInjector<ParkingContentFragment> {
  private final Provider<ParkingContentPresenter> mPresenterProvider;

  private final Provider<ParkingSpaceFigureAdapter> adapterProvider;

  public ParkingContentFragment_MembersInjector(
      Provider<ParkingContentPresenter> mPresenterProvider,
      Provider<ParkingSpaceFigureAdapter> adapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ParkingContentFragment> create(
      Provider<ParkingContentPresenter> mPresenterProvider,
      Provider<ParkingSpaceFigureAdapter> adapterProvider) {
    return new ParkingContentFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ParkingContentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
