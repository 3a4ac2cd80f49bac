package com.zalterix.fszl.module.wallet.balance;

/**
 * Gives the fragment its presenter field.
 */
public final class BalanceDetailFragment_MembersInjector implements a.e<BalanceDetailFragment> {
  private final javax.b.c<BalanceDetailPresenter> presenterProvider;

  public BalanceDetailFragment_MembersInjector(javax.b.c<BalanceDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static a.e<BalanceDetailFragment> create(javax.b.c<BalanceDetailPresenter> presenterProvider) {
    return new BalanceDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(BalanceDetailFragment instance) {
    // Null is refused before presenterProvider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes a fresh value per call; with the component's provider each inject builds a new
    // presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Unlike a, this performs no null check on instance.
   */
  public static void injectPresenter(BalanceDetailFragment instance, javax.b.c<BalanceDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
