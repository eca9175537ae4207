// Stand-in: kotlin-reflect's CapturedTypeMarker (a marker).
package unnamed;

public interface CapturedMarker {
}
