package com.renmevik.base.injection.component;

import android.app.Activity;
import android.content.Context;

import com.renmevik.base.injection.module.ActivityModule;
import com.renmevik.base.injection.module.ActivityModule_ProvidesActivityFactory;
import com.renmevik.base.injection.module.ActivityModule_ProvidesContextFactory;
import com.renmevik.base.injection.module.LifecycleProviderModule;
import com.renmevik.base.injection.module.LifecycleProviderModule_ProvidesLifecycleProviderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<Activity> providesActivityProvider;

  private Provider<Context> providesContextProvider;

  private Provider<LifecycleProvider<?>> providesLifecycleProvider;

  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.providesActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvidesActivityFactory.create(builder.activityModule));

    this.providesContextProvider =
        DoubleCheck.provider(ActivityModule_ProvidesContextFactory.create(builder.activityModule));

    this.providesLifecycleProvider =
        LifecycleProviderModule_ProvidesLifecycleProviderFactory.create(builder.lifecycleProviderModule);
  }

  @Override
  public Activity activity() {
    return providesActivityProvider.get();
  }

  @Override
  public Context context() {
    return providesContextProvider.get();
  }

  @Override
  public LifecycleProvider<?> lifecycleProvider() {
    return providesLifecycleProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private LifecycleProviderModule lifecycleProviderModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (lifecycleProviderModule == null) {
        throw new IllegalStateException(
            LifecycleProviderModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder lifecycleProviderModule(LifecycleProviderModule lifecycleProviderModule) {
      this.lifecycleProviderModule = Preconditions.checkNotNull(lifecycleProviderModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
