package com.renmevik.pay.ui.fragment;

import com.renmevik.pay.present.ChoicePayPresenter;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChoicePayFragment_MembersInjector implements MembersInjector<ChoicePayFragment> {
  private final Provider<ChoicePayPresenter> mPresenterProvider;

  public ChoicePayFragment_MembersInjector(Provider<ChoicePayPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChoicePayFragment> create(Provider<ChoicePayPresenter> mPresenterProvider) {
    return new ChoicePayFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChoicePayFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
