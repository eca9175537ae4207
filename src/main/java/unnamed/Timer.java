/*
 * Timing contract: elapsed time, running flag, settable start, and event matching.
 */
package unnamed;

public interface Timer {
    long getElapsed();

    boolean isRunning();

    boolean matches(TimerEvent event);

    long getStart();

    void setStart(long start);
}
