// Stand-in: the cursor a suspended FlowCollectContinuation keeps across a suspension; no file calls a member of it.
package unnamed;

public interface PageCursor {
}
