// Stand-in: Compose UI's Placeable (a measured child: its width and height) under the name MeasuredChild.
package unnamed;

public class MeasuredChild {
    public int width;
    public int height;
}
