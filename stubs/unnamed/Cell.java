// Stand-in: Compose UI's Placeable under the name Cell: a measured child, its width and height (MeasuredChild, the
// Placeable's other name).
package unnamed;

public class Cell extends MeasuredChild {
}
