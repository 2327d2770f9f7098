/*
 * Singleton no-argument Kotlin lambda whose invoke builds a new WelfareActivityAdapter on each
 * call.
 */
package search.listener;

import kotlin.jvm.internal.Lambda;

import app.function.NullaryFunction;

import app.welfare.WelfareActivityAdapter;

public final class ActiveModelFactory extends Lambda<Object> implements NullaryFunction {
	public static final ActiveModelFactory INSTANCE = new ActiveModelFactory(0);

	/**
	 * The int is passed to Lambda as its arity; INSTANCE uses 0.
	 */
	public ActiveModelFactory(int i) {
		super(i);
	}

	@Override
	public final Object invoke() {
		return new WelfareActivityAdapter();
	}
}
