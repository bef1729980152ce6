package com.renmevik.pay.injection.component;

import android.content.Context;

import com.renmevik.base.injection.component.ActivityComponent;
import com.renmevik.pay.data.repository.PayRepository_Factory;
import com.renmevik.pay.injection.module.PayModule;
import com.renmevik.pay.injection.module.PayModule_ProviderPayServiceFactory;
import com.renmevik.pay.present.ChoicePayPresenter;
import com.renmevik.pay.present.ChoicePayPresenter_Factory;
import com.renmevik.pay.present.ChoicePayPresenter_MembersInjector;
import com.renmevik.pay.service.PayService;
import com.renmevik.pay.service.impl.PayServiceImpl;
import com.renmevik.pay.service.impl.PayServiceImpl_Factory;
import com.renmevik.pay.service.impl.PayServiceImpl_MembersInjector;
import com.renmevik.pay.ui.fragment.ChoicePayFragment;
import com.renmevik.pay.ui.fragment.ChoicePayFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerPayComponent implements PayComponent {
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<PayServiceImpl> payServiceImplMembersInjector;

  private Provider<PayServiceImpl> payServiceImplProvider;

  private Provider<PayService> providerPayServiceProvider;

  private MembersInjector<ChoicePayPresenter> choicePayPresenterMembersInjector;

  private Provider<ChoicePayPresenter> choicePayPresenterProvider;

  private MembersInjector<ChoicePayFragment> choicePayFragmentMembersInjector;

  private DaggerPayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.lifecycleProvider = new ActivityComponentLifecycleProvider(builder.activityComponent);

    this.contextProvider = new ActivityComponentContextProvider(builder.activityComponent);

    this.payServiceImplMembersInjector =
        PayServiceImpl_MembersInjector.create(PayRepository_Factory.create());

    this.payServiceImplProvider = PayServiceImpl_Factory.create(payServiceImplMembersInjector);

    this.providerPayServiceProvider =
        PayModule_ProviderPayServiceFactory.create(builder.payModule, payServiceImplProvider);

    this.choicePayPresenterMembersInjector =
        ChoicePayPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerPayServiceProvider);

    this.choicePayPresenterProvider = ChoicePayPresenter_Factory.create(choicePayPresenterMembersInjector);

    this.choicePayFragmentMembersInjector =
        ChoicePayFragment_MembersInjector.create(choicePayPresenterProvider);
  }

  @Override
  public void inject(ChoicePayFragment fragment) {
    choicePayFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PayModule payModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public PayComponent build() {
      if (payModule == null) {
        this.payModule = new PayModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPayComponent(this);
    }

    public Builder payModule(PayModule payModule) {
      this.payModule = Preconditions.checkNotNull(payModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  private static class ActivityComponentContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ActivityComponentContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          activityComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ActivityComponentLifecycleProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    ActivityComponentLifecycleProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      return Preconditions.checkNotNull(
          activityComponent.lifecycleProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
