// Stand-in: Compose foundation's LazyLayoutMeasureScope (LazyLayoutMeasureScopeImpl) under the name LazyMeasureScope, as
// DispatchingFunction2's list measure makes it: the item content factory (its memoizer) and the measure scope it
// subcomposes items in. Nothing is measured here.
package unnamed

class LazyMeasureScope(@JvmField val memoizer: SnapshotMemoizer, @JvmField val measureScope: MeasureScope)
