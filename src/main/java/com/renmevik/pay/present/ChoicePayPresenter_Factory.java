package com.renmevik.pay.present;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class ChoicePayPresenter_Factory implements Factory<ChoicePayPresenter> {
  private final MembersInjector<ChoicePayPresenter> choicePayPresenterMembersInjector;

  public ChoicePayPresenter_Factory(MembersInjector<ChoicePayPresenter> choicePayPresenterMembersInjector) {
    assert choicePayPresenterMembersInjector != null;
    this.choicePayPresenterMembersInjector = choicePayPresenterMembersInjector;
  }

  @Override
  public ChoicePayPresenter get() {
    return MembersInjectors.injectMembers(choicePayPresenterMembersInjector, new ChoicePayPresenter());
  }

  public static Factory<ChoicePayPresenter> create(
      MembersInjector<ChoicePayPresenter> choicePayPresenterMembersInjector) {
    return new ChoicePayPresenter_Factory(choicePayPresenterMembersInjector);
  }
}
