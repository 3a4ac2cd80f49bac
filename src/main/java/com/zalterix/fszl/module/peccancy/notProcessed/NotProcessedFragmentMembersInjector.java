package com.zalterix.fszl.module.peccancy.notProcessed;

/**
 * Sets the fragment's presenter field with a value from the presenter provider.
 */
public final class NotProcessedFragmentMembersInjector implements a.e<NotProcessedFragment> {
  private final javax.b.c<NotProcessedPresenter> presenterProvider;

  public NotProcessedFragmentMembersInjector(
      javax.b.c<NotProcessedPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.e<NotProcessedFragment> create(
      javax.b.c<NotProcessedPresenter> presenterProvider) {
    return new NotProcessedFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void a(NotProcessedFragment instance) {
    // A null fragment throws NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment, usable without an injector instance.
   */
  public static void injectMembers(
      NotProcessedFragment instance, javax.b.c<NotProcessedPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
