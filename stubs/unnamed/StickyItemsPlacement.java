// Stand-in: Compose foundation's StickyItemsPlacement (how a lazy list's sticky headers stay in view); the measure only asks whether there is one.
package unnamed;

public interface StickyItemsPlacement {
}
