// Stand-in: Media3's LoadingInfo (the playback state a loader is asked to continue loading with), under its own name; its users call no member of it.
package unnamed;

public interface LoadingInfo {
}
