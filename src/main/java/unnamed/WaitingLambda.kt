package unnamed

/**
 * The downloads bar's button (UpdateSettingsLambda 2): while a download runs ([downloading]) 全部暂停 pauses every
 * task, otherwise 全部继续 runs the waiting, paused and failed [tasks] again.
 */
class WaitingLambda(
    private val downloading: Boolean,
    private val listState: ListState,
    private val tasks: List<*>,
    private val taskListState: TaskListState?,
) : () -> Unit {
    override fun invoke() {
        if (downloading) listState.pauseAll() else listState.resumeAll(tasks)
    }
}
