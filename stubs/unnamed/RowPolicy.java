// Stand-in: Compose foundation's row measure policy under the name RowPolicy; zd6 implements it; RowMeasurePolicy is its other name. RowLayoutPolicy (PurchaseContent's) too.
package unnamed;

public interface RowPolicy extends RowMeasurePolicy, RowLayoutPolicy {
}
