// Stand-in: Compose UI's ViewConfiguration under its short name gs7, as ProfileHelpers' line lookups read it: g, the
// margin around a line within which a handwriting gesture still lands on it.
package unnamed;

public interface gs7 {
    float g();
}
