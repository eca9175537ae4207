// Stand-in: Media3's ExoTrackSelection under a renamed name; h() is the selected format.
package unnamed;

public interface TrackSelection {
    Format h();
}
