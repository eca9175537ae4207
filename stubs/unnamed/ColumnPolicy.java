// Stand-in: Compose foundation's column measure policy under the name ColumnPolicy; ey0 implements it.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
