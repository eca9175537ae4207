package unnamed

/**
 * Builds a block that starts the holder's current task while the scope is not settled,
 * runs [block] immediately in the scope and resets the task if the scope is still not settled afterwards.
 */
fun immediateTaskBlock(
    startMode: Int,
    holder: TaskHolder,
    block: TaskAction,
): suspend (TaskScope) -> Any? = { scope ->
    val mode = ExecutionMode.IMMEDIATE
    if (!scope.isSettled()) {
        holder.currentTask().start()
    }
    val result = scope.execute(mode, ActionBlock(startMode, null, block))
    if (!scope.isSettled()) {
        // When block leaves the scope unsettled, the current task's start and end are written back
        // to its target.
        val task = holder.currentTask()
        task.target.update(task.start, task.end)
    }
    result
}
