// Stand-in: Media3's DRM session event dispatcher, under its short name; its users call no member of it.
package unnamed;

public interface lw1 {
}
