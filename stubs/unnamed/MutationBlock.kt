// Stand-in: Compose foundation's MutatorMutex.mutateWith block and its receiver under renamed names (ItemSyncCoroutine
// kind 1 runs the block on the receiver under the holder's lock).
package unnamed

typealias MutationReceiver = Any

typealias MutationBlock = suspend (MutationReceiver) -> Any?
