// Stand-in: kotlin.coroutines.Continuation under the name ResumableState's constructor gives it.
package unnamed;

public interface ContinuationFrame extends i71 {
}
