/*
 * Fills the injected members of a BookResultActivity from two providers. injectMembers first
 * passes the scheduler provider to AppMembersInjector.injectUserManager, then sets repository from
 * a get on its provider; injectRepository does only the second step. create is a static factory
 * equal to calling the constructor.
 */
package com.zalterix.fszl.module.book;

import anda.travel.utils.SchedulerProvider;

import com.zalterix.fszl.common.AppMembersInjector;
import com.zalterix.fszl.data.repository.DataRepositoryImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookResultActivity_MembersInjector
    implements MembersInjector<BookResultActivity> {
  private final Provider<SchedulerProvider> utilsProvider;

  private final Provider<DataRepositoryImpl> repositoryProvider;

  public BookResultActivity_MembersInjector(
      Provider<SchedulerProvider> utilsProvider,
      Provider<DataRepositoryImpl> repositoryProvider) {
    // These asserts run only when Java assertions are enabled; with them off, a null provider
    // shows up later as a NullPointerException on get.
    assert utilsProvider != null;
    this.utilsProvider = utilsProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<BookResultActivity> create(
      Provider<SchedulerProvider> utilsProvider,
      Provider<DataRepositoryImpl> repositoryProvider) {
    return new BookResultActivity_MembersInjector(utilsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(BookResultActivity instance) {
    // Rejects a null target up front with a clear message rather than failing inside a setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AppMembersInjector.injectUserManager(instance, utilsProvider);
    instance.repository = repositoryProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance for null.
   */
  public static void injectRepository(
      BookResultActivity instance, Provider<DataRepositoryImpl> repositoryProvider) {
    instance.repository = repositoryProvider.get();
  }
}
