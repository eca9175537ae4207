package unnamed

/** RetryCallSuspend mode 0: its block failed (other than by cancellation). */
class CallFailedException : Exception("The call failed")

/** RetryCallSuspend mode 1: its task failed (other than by cancellation). */
class TaskFailedException : Exception("The task failed")
