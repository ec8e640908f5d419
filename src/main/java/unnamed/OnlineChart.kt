package unnamed

/**
 * One chart of a platform's chart list (home chart section; ChartDetailLoader looks a chart id up here to learn
 * the source key its cached songs were saved for). Serial name as the screens' method signatures give it.
 */
@kotlinx.serialization.Serializable
@kotlinx.serialization.SerialName("com.alvetra.player.core.search.OnlineChart")
data class OnlineChart(
    @JvmField val platform: String,
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val sourceKey: String,
    @JvmField val coverUrl: String? = null,
    @JvmField val description: String? = null,
)

/** One platform's charts, in display order. */
data class ChartGroup(@JvmField val tasks: List<OnlineChart>)
