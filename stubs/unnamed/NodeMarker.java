// Stand-in: a marker interface of Compose UI's modifier nodes that LockedBase implements, under a renamed name; it
// declares nothing.
package unnamed;

public interface NodeMarker {
}
