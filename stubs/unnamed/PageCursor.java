// Stand-in: the cursor a suspended FlowCollectContinuation keeps across a suspension (and GroupedSectionsAction hands its
// section lambdas); no file calls a member of it.
package unnamed;

public interface PageCursor {
}
