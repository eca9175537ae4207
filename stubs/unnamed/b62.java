// Stand-in: Media3's ExoTrackSelection as the offset period passes it on, under its short name; its users call no member of it.
package unnamed;

public interface b62 {
}
