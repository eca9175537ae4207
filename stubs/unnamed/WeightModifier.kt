// Stand-in: Compose foundation's layout weight element (Modifier.weight) under another name: the tree's ThresholdState,
// which it hands on to.
package unnamed

class WeightModifier(weight: Float, fill: Boolean) : ThresholdState(weight, fill)
