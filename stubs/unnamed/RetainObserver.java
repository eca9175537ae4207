// Stand-in: Compose runtime's RememberObserver under its renamed name, as ScopedJobHolder (the LaunchedEffect) writes it:
// onRemembered is restartJob, and the composer stand-in calls it and onForgotten; onAbandoned is for a value remembered
// in a composition that was dropped before it applied.
package unnamed;

public interface RetainObserver extends Composer.Remembered {
    void restartJob();

    void onAbandoned();

    @Override
    default void onRemembered() {
        restartJob();
    }
}
