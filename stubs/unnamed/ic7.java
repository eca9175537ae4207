// Stand-in: Media3's TrackOutput (what SurfaceHost.createLayout gives for a track), under a renamed name; no member is
// called on it.
package unnamed;

public interface ic7 {
}
