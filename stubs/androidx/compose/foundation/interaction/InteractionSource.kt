// Stand-in: Compose foundation's InteractionSource under its real name (IndicatorLineElement imports it): the tree's
// InteractionSource stand-in, EventSource.
package androidx.compose.foundation.interaction

typealias InteractionSource = unnamed.EventSource
