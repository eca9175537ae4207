// Stand-in: the lambda class of Compose UI's grantFocus under its short name h9 (kind 24, which the interface h9 of
// the request queue shares): it reads a focus target's properties while gn6.T (observeReads) watches the reads.
package unnamed

fun h9(kind: Int, node: mc2): () -> Unit = { node.T0() }
