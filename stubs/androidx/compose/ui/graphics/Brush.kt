// Stand-in: Compose UI's Brush under its real name (BackgroundElement imports it): the tree's Brush stand-in.
package androidx.compose.ui.graphics

typealias Brush = unnamed.Brush
