package com.renmevik.shimin.space.injection;

import android.content.Context;

import com.renmevik.base.event.NetworkChangeEvent_Factory;
import com.renmevik.base.injection.component.ActivityComponent;
import com.renmevik.shimin.space.data.repository.SpaceRepository_Factory;
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule;
import com.renmevik.shimin.space.injection.module.ParkingSpaceModule_ProviderSpaceServiceFactory;
import com.renmevik.shimin.space.presenter.ParkingSpacePresenter;
import com.renmevik.shimin.space.presenter.ParkingSpacePresenter_Factory;
import com.renmevik.shimin.space.presenter.ParkingSpacePresenter_MembersInjector;
import com.renmevik.shimin.space.presenter.ParkingSpaceDetailPresenter;
import com.renmevik.shimin.space.presenter.ParkingSpaceDetailPresenter_Factory;
import com.renmevik.shimin.space.presenter.ParkingSpaceDetailPresenter_MembersInjector;
import com.renmevik.shimin.space.presenter.ParkingSpaceOrderPresenter;
import com.renmevik.shimin.space.presenter.ParkingSpaceOrderPresenter_Factory;
import com.renmevik.shimin.space.presenter.ParkingSpaceOrderPresenter_MembersInjector;
import com.renmevik.shimin.space.service.SpaceService;
import com.renmevik.shimin.space.service.impl.SpaceServiceImpl;
import com.renmevik.shimin.space.service.impl.SpaceServiceImpl_Factory;
import com.renmevik.shimin.space.service.impl.SpaceServiceImpl_MembersInjector;
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity;
import com.renmevik.shimin.space.ui.activity.ParkingSpaceActivity_MembersInjector;
import com.renmevik.shimin.space.ui.activity.SpaceSuccessActivity;
import com.renmevik.shimin.space.ui.activity.SpaceSuccessActivity_MembersInjector;
import com.renmevik.shimin.space.ui.fragment.ParkingSpaceOrderFragment;
import com.renmevik.shimin.space.ui.fragment.ParkingSpaceOrderFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class DaggerParkingSpaceComponent implements ParkingSpaceComponent {
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  private Provider<Context> contextProvider;

  private MembersInjector<SpaceServiceImpl> spaceServiceImplMembersInjector;

  private Provider<SpaceServiceImpl> spaceServiceImplProvider;

  private Provider<SpaceService> providerSpaceServiceProvider;

  private MembersInjector<ParkingSpacePresenter> parkingSpacePresenterMembersInjector;

  private Provider<ParkingSpacePresenter> parkingSpacePresenterProvider;

  private MembersInjector<ParkingSpaceActivity> parkingSpaceActivityMembersInjector;

  private MembersInjector<ParkingSpaceDetailPresenter> parkingSpaceDetailPresenterMembersInjector;

  private Provider<ParkingSpaceDetailPresenter> parkingSpaceDetailPresenterProvider;

  private MembersInjector<SpaceSuccessActivity> spaceSuccessActivityMembersInjector;

  private MembersInjector<ParkingSpaceOrderPresenter> parkingSpaceOrderPresenterMembersInjector;

  private Provider<ParkingSpaceOrderPresenter> parkingSpaceOrderPresenterProvider;

  private MembersInjector<ParkingSpaceOrderFragment> parkingSpaceOrderFragmentMembersInjector;

  private DaggerParkingSpaceComponent(Builder builder) {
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

    this.spaceServiceImplMembersInjector =
        SpaceServiceImpl_MembersInjector.create(SpaceRepository_Factory.create());

    this.spaceServiceImplProvider = SpaceServiceImpl_Factory.create(spaceServiceImplMembersInjector);

    this.providerSpaceServiceProvider =
        ParkingSpaceModule_ProviderSpaceServiceFactory.create(
            builder.parkingSpaceModule, spaceServiceImplProvider);

    this.parkingSpacePresenterMembersInjector =
        ParkingSpacePresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerSpaceServiceProvider);

    this.parkingSpacePresenterProvider = ParkingSpacePresenter_Factory.create(parkingSpacePresenterMembersInjector);

    this.parkingSpaceActivityMembersInjector =
        ParkingSpaceActivity_MembersInjector.create(parkingSpacePresenterProvider);

    this.parkingSpaceDetailPresenterMembersInjector =
        ParkingSpaceDetailPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerSpaceServiceProvider);

    this.parkingSpaceDetailPresenterProvider = ParkingSpaceDetailPresenter_Factory.create(parkingSpaceDetailPresenterMembersInjector);

    this.spaceSuccessActivityMembersInjector =
        SpaceSuccessActivity_MembersInjector.create(parkingSpaceDetailPresenterProvider);

    this.parkingSpaceOrderPresenterMembersInjector =
        ParkingSpaceOrderPresenter_MembersInjector.create(
            lifecycleProvider, contextProvider, providerSpaceServiceProvider);

    this.parkingSpaceOrderPresenterProvider = ParkingSpaceOrderPresenter_Factory.create(parkingSpaceOrderPresenterMembersInjector);

    this.parkingSpaceOrderFragmentMembersInjector =
        ParkingSpaceOrderFragment_MembersInjector.create(parkingSpaceOrderPresenterProvider, NetworkChangeEvent_Factory.create());
  }

  @Override
  public void inject(ParkingSpaceActivity activity) {
    parkingSpaceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SpaceSuccessActivity activity) {
    spaceSuccessActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ParkingSpaceOrderFragment fragment) {
    parkingSpaceOrderFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ParkingSpaceModule parkingSpaceModule;

    private ActivityComponent activityComponent;

    private Builder() {}

    public ParkingSpaceComponent build() {
      if (parkingSpaceModule == null) {
        this.parkingSpaceModule = new ParkingSpaceModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerParkingSpaceComponent(this);
    }

    public Builder parkingSpaceModule(ParkingSpaceModule parkingSpaceModule) {
      this.parkingSpaceModule = Preconditions.checkNotNull(parkingSpaceModule);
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
