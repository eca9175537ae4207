// Stand-in: Media3's DRM backend metrics (the platform MediaDrm's metrics bundle), under a renamed name; its users call no member of it.
package unnamed;

public interface DrmMetrics {
}
