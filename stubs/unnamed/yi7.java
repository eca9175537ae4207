// Stand-in: Compose animation's TwoWayConverter (a value to and from an animation vector) under its short name yi7; no
// member is called on it.
package unnamed;

public interface yi7 {
}
