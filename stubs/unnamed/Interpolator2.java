// Stand-in: Compose UI's Alignment as animation and painter specs hold it, under a renamed name; no member is called.
package unnamed;

public interface Interpolator2 {
}
