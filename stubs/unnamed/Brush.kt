// Stand-in: Compose UI's Brush (what a border or background is painted with) under its name in the tree; the
// stand-in paints nothing, so a brush is only a value that elements compare. It is also FillBrush, as ContinuationBody names it.
package unnamed

abstract class Brush : FillBrush
