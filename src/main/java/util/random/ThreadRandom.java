/*
 * Adapts the JDK's per-thread random source to Kotlin's AbstractPlatformRandom, so every draw uses
 * the calling thread's ThreadLocalRandom.
 */
package util.random;

import kotlin.random.AbstractPlatformRandom;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Supplies the current thread's {@link ThreadLocalRandom}. */
public final class ThreadRandom extends AbstractPlatformRandom {

	/**
	 * ThreadLocalRandom.current() is fetched on every call rather than cached, so the returned
	 * generator always belongs to the calling thread.
	 */
	@Override
	public Random getImpl() {
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(random, "current()");
		return random;
	}
}
