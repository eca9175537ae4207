// Stand-in: Media3's SeekMap (what SurfaceHost.bind is given), under a renamed name; no member is called on it.
package unnamed;

public interface oi6 {
}
