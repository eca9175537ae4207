// Stand-in: Compose foundation's Interaction (a press, a focus, a drag) under the name SourceEvent.
package unnamed

interface SourceEvent
