// Stand-in: camera-pipe's camera states under renamed names, as a VirtualCamera dispatches them (ActionDispatcher's
// last kind): a state (PlaybackMessage), the open state with its camera device (PayloadMessage), a camera device
// (Payload) and the virtual camera's wrapper of one (TrackedPayload).
package unnamed

interface PlaybackMessage

class PayloadMessage(@JvmField val payload: Any?) : PlaybackMessage

interface Payload

class TrackedPayload(@JvmField val device: Payload) : Payload
