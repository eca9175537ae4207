// Stand-in: WorkManager's Scheduler under its short name lm2 (the scheduler DelayedWorkTracker hands delayed work to): the
// real androidx.work.impl.Scheduler.
package unnamed;

public interface lm2 extends androidx.work.impl.Scheduler {
}
