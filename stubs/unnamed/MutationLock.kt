// Stand-in: kotlinx.coroutines' Mutex as Compose foundation's MutatorMutex holds it, under another name: rx4, a real Mutex.
package unnamed

class MutationLock : rx4()
