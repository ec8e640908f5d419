/*
 * Runs one suspending slider job picked by label: 0 collects action events, 1 and 2 animate
 * scrollState and endScrollState to their offsets, 3 resets scrollState to 0, and any other value
 * resets endScrollState.
 */
package unnamed

class SliderAnimationTask(
    val viewModel: SliderViewModel,
    val label: Byte,
) {
    suspend fun run() {
        when (label.toInt()) {
            0 -> viewModel.actions.events.collect(ActionDispatchLambda(viewModel))
            1 -> viewModel.scrollState.animateTo(viewModel.startOffset, viewModel.spec)
            2 -> viewModel.endScrollState.animateTo(viewModel.endOffset, viewModel.spec)
            3 -> viewModel.scrollState.animateTo(0f, viewModel.spec)
            else -> viewModel.endScrollState.animateTo(0f, viewModel.spec)
        }
    }
}
