// Stand-in: Media3's TrackGroupArray as the offset period passes it on, under its short name; its users call no member of it.
package unnamed;

public interface gc7 {
}
