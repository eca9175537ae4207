// Stand-in: the track description (Media3's TrackIdGenerator) that a reader is told when its track is made; its users call no member of it.
package unnamed;

public interface TrackInfo {
}
