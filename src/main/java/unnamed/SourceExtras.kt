package unnamed

/** A song's source-specific extras for a lyrics search: the source id and its JSON object text (MediaHelper.getMetadataValue). */
data class SourceExtras(
    @JvmField val source: String?,
    @JvmField val json: String,
)
