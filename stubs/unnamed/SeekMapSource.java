// Stand-in: Media3's SeekMap as one of several that a combined seek map picks from, under another renamed name.
package unnamed;

public interface SeekMapSource extends PositionMap {
}
