// Stand-in: Media3's TrackOutput (what SurfaceHost.createLayout gives for a track), under a renamed name; its members
// are SampleSink's, the name the readers give it.
package unnamed;

public interface ic7 extends SampleSink {
}
