// Stand-in: Guava's AbstractFuture.Cancellation, the value a cancelled future holds (FutureState.value), as
// RunnableTask tests for it. The first commit named it CancelledState there, a name the tree gives an unlike session state.
package unnamed;

public final class FutureCancellation {
}
