/*
 * Wraps an ActCenterModule as a provider of the view contract. Each get() returns
 * module.provideView() after a null check.
 */
package com.zalterix.fszl.module.message.activitymessage;

public final class ActCenterModule_ProvideViewFactory implements dagger.internal.Factory {
	private final ActCenterModule module;

	@Override
	public Object get() {
		return provideView();
	}

	public ActCenterModule_ProvideViewFactory(ActCenterModule module) {
		assert module != null;
		this.module = module;
	}

	public ActCenterContract.ActCenterViewContract provideView() {
		// If the module holds a null view, this throws a NullPointerException with the given
		// message.
		return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static dagger.internal.Factory<ActCenterContract.ActCenterViewContract> create(ActCenterModule module) {
		return new ActCenterModule_ProvideViewFactory(module);
	}
}
