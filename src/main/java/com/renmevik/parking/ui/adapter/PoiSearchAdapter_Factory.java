package com.renmevik.parking.ui.adapter;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class PoiSearchAdapter_Factory implements Factory<PoiSearchAdapter> {
  private final MembersInjector<PoiSearchAdapter> poiSearchAdapterMembersInjector;

  private final Provider<Context> contextProvider;

  public PoiSearchAdapter_Factory(
      MembersInjector<PoiSearchAdapter> poiSearchAdapterMembersInjector, Provider<Context> contextProvider) {
    assert poiSearchAdapterMembersInjector != null;
    this.poiSearchAdapterMembersInjector = poiSearchAdapterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PoiSearchAdapter get() {
    PoiSearchAdapter instance = new PoiSearchAdapter(contextProvider.get());
    poiSearchAdapterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PoiSearchAdapter> create(
      MembersInjector<PoiSearchAdapter> poiSearchAdapterMembersInjector, Provider<Context> contextProvider) {
    return new PoiSearchAdapter_Factory(poiSearchAdapterMembersInjector, contextProvider);
  }
}
