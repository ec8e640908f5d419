package unnamed

/** Home screen state: paging of the list, the list content, the recommendation block and a one-off message. */
data class HomeUiState(
    @JvmField val paging: PagingState,
    @JvmField val content: ContentState,
    @JvmField val recommend: RecommendState,
    @JvmField val message: String?,
    /** The chart block (ComposeLambdaHost case 5, the home list's "charts" item); empty until charts are loaded. */
    @JvmField val chartSection: ChartSectionState = ChartSectionState(emptyList<String>(), emptyMap<String, String>(), null, emptyList<OnlineChart>(), false, false, null),
) {
    /** A selection item leading the home list (LaunchAction kind 0 counts it); the home screen has none. */
    @JvmField
    val selection: Any? = null

    companion object {
        /**
         * The first commit's four-slot copy for Java callers, whose slot 1 is the chart section: a set bit n keeps
         * slot n. Its one caller (StatefulLambda 14, the chart platform switch) replaces only the section (mask 13).
         */
        @JvmStatic
        fun copy(state: HomeUiState, slot0: Any?, chartSection: ChartSectionState?, slot2: Any?, slot3: Any?, mask: Int): HomeUiState =
            state.copy(chartSection = if (mask and 2 != 0) state.chartSection else chartSection!!)
    }
}
