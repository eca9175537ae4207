// Stand-in: Compose UI's Brush (what a border or background is painted with) under its name in the tree; the
// stand-in paints nothing, so a brush is only a value that elements compare.
package unnamed

abstract class Brush
