package unnamed

/** A song handed to the player queue: media id ("source:id"), region, quality key, what the player shows and its LX music info. */
data class HomeQueueItem(
    val id: String,
    val region: String,
    val quality: String?,
    val title: String,
    val artist: String,
    val album: String?,
    val coverUrl: String?,
    val url: String?,
    val musicInfo: String = "{}",
) : Comparable<HomeQueueItem> {
    override fun compareTo(other: HomeQueueItem): Int = id.compareTo(other.id)
}
