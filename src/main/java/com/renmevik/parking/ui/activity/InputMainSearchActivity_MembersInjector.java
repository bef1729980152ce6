package com.renmevik.parking.ui.activity;

import com.renmevik.parking.presenter.InputMainSearchPresenter;
import com.renmevik.parking.ui.adapter.InputSearchAdapter;
import com.renmevik.parking.ui.adapter.PoiSearchAdapter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class InputMainSearchActivity_MembersInjector implements MembersInjector<InputMainSearchActivity> {
  private final Provider<InputMainSearchPresenter> mPresenterProvider;

  private final Provider<InputSearchAdapter> adapterProvider;

  private final Provider<PoiSearchAdapter> poiSearchAdapterProvider;

  public InputMainSearchActivity_MembersInjector(
      Provider<InputMainSearchPresenter> mPresenterProvider,
      Provider<InputSearchAdapter> adapterProvider,
      Provider<PoiSearchAdapter> poiSearchAdapterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert poiSearchAdapterProvider != null;
    this.poiSearchAdapterProvider = poiSearchAdapterProvider;
  }

  public static MembersInjector<InputMainSearchActivity> create(
      Provider<InputMainSearchPresenter> mPresenterProvider,
      Provider<InputSearchAdapter> adapterProvider,
      Provider<PoiSearchAdapter> poiSearchAdapterProvider) {
    return new InputMainSearchActivity_MembersInjector(mPresenterProvider, adapterProvider, poiSearchAdapterProvider);
  }

  @Override
  public void injectMembers(InputMainSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.adapter = adapterProvider.get();
    instance.poiSearchAdapter = poiSearchAdapterProvider.get();
  }
}
