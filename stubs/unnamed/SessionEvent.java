// Stand-in: Media3's DRM session event (the platform MediaDrm event a DRM backend is told of), under a renamed name; its users call no member of it.
package unnamed;

public interface SessionEvent {
}
