package com.zalterix.fszl.module.message.activitymessage;

/**
 * get() returns the module's one view, the same instance on every call.
 */
public final class ActCenterModule_ProvideViewFactory implements a.a.e {
	private final ActCenterModule module;

	@Override
	public Object get() {
		return provideView();
	}

	public ActCenterModule_ProvideViewFactory(ActCenterModule module) {
		// This check runs only when Java assertions are enabled.
		assert module != null;
		this.module = module;
	}

	public ActCenterContract.ActCenterViewContract provideView() {
		return a.a.j.a(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static a.a.e<ActCenterContract.ActCenterViewContract> create(ActCenterModule module) {
		return new ActCenterModule_ProvideViewFactory(module);
	}
}
