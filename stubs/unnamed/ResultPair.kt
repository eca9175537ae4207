// Stand-in: kotlin's Pair under a renamed name, its two values as fields (first, second).
package unnamed

data class ResultPair(@JvmField val first: Any?, @JvmField val second: Any?)
