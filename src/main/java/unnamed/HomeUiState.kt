package unnamed

/** Home screen state: paging of the list, the list content, the recommendation block and a one-off message. */
data class HomeUiState(
    @JvmField val paging: PagingState,
    @JvmField val content: ContentState,
    @JvmField val recommend: RecommendState,
    @JvmField val message: String?,
    /** The chart block (ComposeLambdaHost case 5, the home list's "charts" item); empty until charts are loaded (H2). */
    @JvmField val chartSection: ChartSectionState = ChartSectionState(emptyList<String>(), emptyMap<String, String>(), null, emptyList<OnlineChart>(), false, false, null),
) {
    /** A selection item leading the home list (LaunchAction kind 0 counts it); the home screen has none. */
    @JvmField
    val selection: Any? = null
}
