// Stand-in: Compose UI's Measurable under its short name be4: measure gives the child measured under constraints (a
// Cell; y the same as a Placeable, sn5); V and b are its minimum and maximum intrinsic heights for a width, v and n its minimum
// and maximum intrinsic widths for a height. The stand-in composer measures nothing.
package unnamed;

public interface be4 {
    Cell measure(long constraints);

    sn5 y(long constraints);

    int V(int width);

    int b(int width);

    int v(int height);

    int n(int height);
}
