package unnamed

/** An encrypted asset's id as its file name gives it, once checked as a canonical UUID (AssetStore.parseAssetFileName). */
class AssetHash(@JvmField val value: String)
