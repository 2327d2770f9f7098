/*
 * A shared zero-argument Kotlin lambda whose invoke builds a new HotCategoryAdapter with true on
 * every call.
 */
package app.factory;

import app.club.cover.HotCategoryAdapter;
import app.function.NullaryFunction;

import kotlin.jvm.internal.Lambda;

public final class DefaultCodecInfoFactory extends Lambda<Object> implements NullaryFunction
{
	public static final DefaultCodecInfoFactory INSTANCE = new DefaultCodecInfoFactory(0);

	@Override
	public final Object invoke() {
		return new HotCategoryAdapter(true);
	}

	public DefaultCodecInfoFactory(int arity) {
		super(arity);
	}
}
