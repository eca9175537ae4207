/*
 * Reports nanoseconds since class initialization using System.nanoTime, which does not follow
 * wall-clock changes.
 */
package unnamed;

public abstract class ElapsedTimer {
    public static final long startNanos = System.nanoTime();

    public static long elapsedNanos() {
        return System.nanoTime() - startNanos;
    }
}
