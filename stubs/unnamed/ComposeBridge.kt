// Stand-in: the Compose object TaskDispatcher2 kind 14 builds from a delegate, Compose's Alignment companion
// (AlignmentDefaults.INSTANCE) and bounds, with the two types it is built from under their renamed names
// (NavigationDelegate, BoundsFormatter); no file reads more of it, so it holds the three.
package unnamed

interface NavigationDelegate

interface BoundsFormatter

class ComposeBridge(@JvmField val delegate: NavigationDelegate, @JvmField val alignment: AlignmentDefaults, @JvmField val bounds: BoundsFormatter)
