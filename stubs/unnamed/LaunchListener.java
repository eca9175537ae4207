// Stand-in: Compose foundation's BringIntoViewParent, the parent a bring-into-view request is handed on to
// (MultiTaskSuspendRunner); the stand-in's layout has no scrolling parent, so it has no members.
package unnamed;

public interface LaunchListener {
}
