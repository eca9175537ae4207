package unnamed

/** The snapshot DispatchAction kind 1 hands the membership records section; nothing reads a member of it, and nothing makes one. */
class SessionSnapshot
