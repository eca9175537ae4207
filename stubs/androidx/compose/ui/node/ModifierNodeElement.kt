// Stand-in: Compose UI's ModifierNodeElement under its real name (the element files that import it): the tree's
// element stand-in ModifierNodeElement2, an element that makes its node (create) and gives it its values (update).
package androidx.compose.ui.node

typealias ModifierNodeElement<N> = unnamed.ModifierNodeElement2<N>
