// Stand-in: Media3's Format as a DRM session manager takes it, under its short name; its users call no member of it.
package unnamed;

public interface ie2 {
}
