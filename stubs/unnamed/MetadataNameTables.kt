// Stand-ins for kotlin metadata's name tables (the protobuf StringTable and QualifiedNameTable a NameResolver reads)
// under the names TaggedHolder's resolver (kind 16) gives them: sy5 the strings (Y), ry5 the qualified names (Y), qy5
// one qualified name (Z its parent's index, -1 at the top; g0 its short name's index; h0 its kind), and ii7 the
// resolved parts (X the package's, Y the classes', Z whether the name is local), as kotlin's Triple carries them.
package unnamed

class sy5(@JvmField val Y: List<String>)

class ry5(@JvmField val Y: List<qy5>)

class qy5(@JvmField val Z: Int, @JvmField val g0: Int, @JvmField val h0: Kind) {
    enum class Kind { CLASS, PACKAGE, LOCAL }
}

class ii7(@JvmField val X: Any?, @JvmField val Y: Any?, @JvmField val Z: Any?)
