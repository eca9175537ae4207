// Stand-in: Compose UI's Placeable under the name Cell: a measured child, its width and height (MeasuredChild, the
// Placeable's other name), and its placing in a placement scope (placing is set around a place in a motion frame of
// reference); the stand-in's layout keeps no positions, so a place records nothing.
package unnamed;

public class Cell extends MeasuredChild {
    public boolean placing;

    public static void place(Cell cell, rn5 scope, int x, int y) {
    }
}
