// Stand-in: Media3's TrackGroupArray (the track groups a media period exposes), under its own name; its users call no member of it.
package unnamed;

public interface TrackGroupArray {
}
