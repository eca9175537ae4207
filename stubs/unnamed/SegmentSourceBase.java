// Stand-in: kotlin-reflect's TypeConstructor marker under its renamed name; the files in the build pass it on and call no member of it.
package unnamed;

public interface SegmentSourceBase {
}
