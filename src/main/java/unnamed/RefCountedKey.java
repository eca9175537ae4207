/*
 * A handle for one reference to a key whose count lives in the shared RefCountRegistry.counts map;
 * closing the handle gives that reference back. The AtomicBoolean makes repeated close calls
 * harmless, and each count update runs under the map's lock.
 */
package unnamed;

import java.io.Closeable;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RefCountedKey implements Closeable {

	public final AtomicBoolean closed;

	public final String key;

	public RefCountedKey(AtomicBoolean atomicBoolean, String str) {
		this.closed = atomicBoolean;
		this.key = str;
	}

	@Override
	public final void close() {
		// Only the first close releases the reference; the key is dropped when its count reaches zero
		if (this.closed.compareAndSet(false, true)) {
			String str = this.key;
			LinkedHashMap linkedHashMap = RefCountRegistry.counts;
			synchronized (linkedHashMap) {
				Object obj = linkedHashMap.get(str);
				if (obj == null) {
					// Throws IllegalStateException when the key has no count in the map.
					throw new IllegalStateException("Required value was null.");
				}
				int count = ((Number) obj).intValue() - 1;
				// A count of 1 drops to 0, and the key is removed rather than stored as 0.
				if (count == 0) {
					linkedHashMap.remove(str);
				} else {
					linkedHashMap.put(str, Integer.valueOf(count));
				}
			}
		}
	}
}
