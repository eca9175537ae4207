// Stand-in: the shared empty output that SurfaceHost names EMPTY (Media3's placeholder extractor output), under a
// renamed name; nothing calls a member on it.
package unnamed;

public final class cx1 {
}
