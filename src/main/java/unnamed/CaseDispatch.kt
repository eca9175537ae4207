package unnamed

internal class CaseDispatch(
    private val owner: OwnerState,
    private val input: NanosHolder,
    private val caseIndex: Int
) : suspend (TaskScope) -> Unit {

    // Hands the input to the owner's collector, wrapped according to the case.
    override suspend fun invoke(scope: TaskScope) {
        // Without a collector the input is dropped silently.
        val collector = owner.eventCollector ?: return

        // Cases 0 and 1 share WrapperA, case 2 passes input unwrapped, other indexes use WrapperB.
        val wrapper = when (caseIndex) {
            0 -> WrapperA(input)
            1 -> WrapperA(input)
            2 -> input
            else -> WrapperB(input)
        }
        collector.emit(wrapper)
    }
}
