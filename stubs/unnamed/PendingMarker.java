// Stand-in: kotlinx.coroutines' NotCompleted, the mark of a continuation not resumed yet (DestroyHandler.getState).
package unnamed;

public interface PendingMarker {
}
