package com.renmevik.parking.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated(
  value = "dagger.internal.codegen.ComponentProcessor",
  comments = "https://google.github.io/dagger"
)
public final class QRCodePresenter_Factory implements Factory<QRCodePresenter> {
  private final MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector;

  public QRCodePresenter_Factory(MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector) {
    assert qRCodePresenterMembersInjector != null;
    this.qRCodePresenterMembersInjector = qRCodePresenterMembersInjector;
  }

  @Override
  public QRCodePresenter get() {
    QRCodePresenter instance = new QRCodePresenter();
    qRCodePresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QRCodePresenter> create(MembersInjector<QRCodePresenter> qRCodePresenterMembersInjector) {
    return new QRCodePresenter_Factory(qRCodePresenterMembersInjector);
  }
}
