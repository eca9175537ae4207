// Stand-in: kotlinx.coroutines' Job under its renamed name, handed on to the real Job.
package unnamed

typealias tb3 = kotlinx.coroutines.Job
