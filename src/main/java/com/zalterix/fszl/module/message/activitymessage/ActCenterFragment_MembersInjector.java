package com.zalterix.fszl.module.message.activitymessage;

/**
 * Sets the fragment's presenter field from presenterProvider.
 */
public final class ActCenterFragment_MembersInjector implements a.e<ActCenterFragment> {
  private final javax.b.c<ActCenterPresenter> presenterProvider;

  public ActCenterFragment_MembersInjector(javax.b.c<ActCenterPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.e<ActCenterFragment> create(javax.b.c<ActCenterPresenter> presenterProvider) {
      return new ActCenterFragment_MembersInjector(presenterProvider);

  }

  @Override
 public void a(ActCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
     }
    instance.presenter = presenterProvider.get();

  }

  /**
   * Unlike a(), this static form has no null check on instance.
   */
  public static void injectPresenter(ActCenterFragment instance, javax.b.c<ActCenterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();

  }

}
