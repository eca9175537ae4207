// Stand-in: kotlinx's Job as DispatchFunction2 kind 22 keeps a launched job (a LaunchedJob) and asks whether it is active.
package unnamed

interface BackgroundJob {
    val isActive: Boolean
}
