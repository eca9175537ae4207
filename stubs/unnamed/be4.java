// Stand-in: Compose UI's Measurable under its short name be4: measure gives the child measured under constraints (a
// Cell); V and b are its minimum and maximum intrinsic heights for a width. The stand-in composer measures nothing.
package unnamed;

public interface be4 {
    Cell measure(long constraints);

    int V(int width);

    int b(int width);
}
