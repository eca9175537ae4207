// Stand-in: Media3's DrmSession (what a DRM session manager opens for a format), under its short name; its users call no member of it.
package unnamed;

public interface iw1 {
}
