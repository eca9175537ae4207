// Stand-in: Media3's DRM key request (what a DRM backend builds for a license server), under a renamed name; its users call no member of it.
package unnamed;

public interface KeyRequestData {
}
