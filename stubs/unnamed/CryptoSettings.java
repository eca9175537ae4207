// Stand-in: Media3's DRM provision request (what a DRM backend gives for a session), under a renamed name; its users call no member of it.
package unnamed;

public interface CryptoSettings {
}
