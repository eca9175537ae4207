// Stand-in: kotlin-reflect's NewCapturedTypeMarker under the name StyledLayoutNode gives it (a marker).
package unnamed;

public interface StyledNode {
}
