// Stand-in: an int predicate under its short name (TaggedCallback kind 2 asks it of a bitmap's sides).
package unnamed;

public interface g33 {
    boolean a(int value);
}
