package util.random;

import random.RandomSupport;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** Supplies the current thread's {@link ThreadLocalRandom}. */
public final class ThreadRandom extends RandomSupport {

	@Override
	public Random getRandom() {
		// Each thread gets its own generator, so the returned Random shouldn't be passed to other
		// threads.
		ThreadLocalRandom random = ThreadLocalRandom.current();
		Intrinsics.checkNotNullExpressionValue(random, "current()");
		return random;
	}
}
