// Stand-in: Compose foundation's InteractionSource under the name EventSource (InteractionTracker, the
// MutableInteractionSource stand-in, is one); the stand-in emits no interaction.
package unnamed

interface EventSource
