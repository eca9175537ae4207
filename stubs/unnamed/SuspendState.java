// Stand-in: the value that EventDispatcher's emit frame (DispatchContinuation) keeps across a suspension, under its
// renamed type; the compiled Kotlin frame keeps its own, so nothing sets or reads this one.
package unnamed;

public interface SuspendState {
}
