// Stand-in: WorkManager's Clock under the name FallbackSizeHolder (DelayedWorkTracker's work timer; SessionConfig only
// passes one on): the real androidx.work.Clock.
package unnamed;

public interface FallbackSizeHolder extends androidx.work.Clock {
}
