// Stand-in: Compose foundation's LazyLayoutPrefetchState under a renamed name; no member is called on it.
package unnamed

class PrefetchStateHolder
