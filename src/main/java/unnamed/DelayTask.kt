package unnamed

import kotlinx.coroutines.delay

internal class DelayTask(private val variant: Int) {
    /**
     * Variants other than 0 require a non-null Number argument.
     */
    suspend fun run(argument: Any?): Any = when (variant) {
        // Пауза в три секунды.
        0 -> {
            delay(3_000L)
            Unit
        }

        // Положительно ли переданное число.
        else -> (argument as Number).toInt() > 0
    }
}
