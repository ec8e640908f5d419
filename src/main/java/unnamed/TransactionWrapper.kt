/*
 * Runs an ActionCallback when invoked; in mode 2, which the one-argument constructor sets, the
 * callback runs only if the scope's coroutine context holds a TransactionContextElement.
 */
package unnamed

class TransactionWrapper {
    constructor(runner: ActionCallback) {
        mode = 2
        this.runner = runner
    }

    constructor(mode: Byte, runner: ActionCallback) {
        this.mode = mode
        this.runner = runner
    }

    private val mode: Byte
    private val runner: ActionCallback

    /**
     * Outside modes 0 and 1, scope must be a TransactionScope, or the cast throws.
     */
    suspend operator fun invoke(scope: Any?): Any? {
        // Modes 0 and 1 skip the context check; any other value is handled like mode 2.
        when (mode.toInt()) {
            0, 1 -> {
                return runner.run()
            }
            else -> {
                // mode 2 only runs inside an open transaction
                if ((scope as TransactionScope).context().get(TransactionContextElement.key) != null) {
                    return runner.run()
                }
                Logger3.fail("Expected a TransactionElement in the CoroutineContext but none was found.")
            }
        }
        return null
    }
}
