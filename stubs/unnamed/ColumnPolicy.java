// Stand-in: Compose foundation's column measure policy under the name ColumnPolicy; ey0 implements it; ColumnMeasurePolicy is its other name. ColumnLayoutPolicy (PurchaseContent's) too.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy, ColumnMeasurePolicy, ColumnLayoutPolicy {
}
