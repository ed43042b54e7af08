/*
 * Holds a latch and a result, both volatile for cross-thread visibility.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchedResult {
	public volatile CountDownLatch latch;
	public volatile Object result;
}
