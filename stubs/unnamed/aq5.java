// Stand-in: Media3's PlayerId (the player a DRM session manager is prepared for), under its short name; its users call no member of it.
package unnamed;

public interface aq5 {
}
