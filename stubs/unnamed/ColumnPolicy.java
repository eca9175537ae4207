// Stand-in: Compose foundation's column measure policy under the name ColumnPolicy; ey0 implements it; ColumnMeasurePolicy is its other name.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy, ColumnMeasurePolicy {
}
