// Stand-in: Compose UI's MeasurePolicy under its own name; the layout policies of the stand-in layouts are ones.
package unnamed;

public interface MeasurePolicy {
}
