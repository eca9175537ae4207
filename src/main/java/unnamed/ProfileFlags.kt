package unnamed

// What ProfileFlagSource reads and no file holds: a source of one on/off flag (FlagSource), what it reads it from
// (FlagProvider; the node it expects, FlagNode, holding the flag's data) and the converter it keeps (FlagConverter, of
// kind 27: its ValueConverter, a name the tree gives the UI state's text resolver). No file builds them yet.

interface FlagSource {
    fun isEnabled(): Boolean
}

interface FlagProvider

class FlagData(@JvmField val enabled: Boolean)

class FlagNode(@JvmField val data: FlagData) : FlagProvider

class FlagConverter(@JvmField val kind: Int)
