package unnamed

/** An image translation's status and failure reason, by which ProfileHelpers.getStatusStringRes picks the line it shows. */
class StatusInfo(@JvmField val status: Enum<*>, @JvmField val reason: Enum<*>)
