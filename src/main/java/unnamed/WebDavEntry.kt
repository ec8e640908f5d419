package unnamed

/**
 * One child of a WebDAV collection as listed by [WebDavClient.list]: [path] is the absolute URL of
 * the item (the href resolved against the listed URL), [name] its last segment, decoded.
 */
data class WebDavEntry(
    val name: String,
    val path: String,
    val isDirectory: Boolean,
    val size: Long = -1L,
    val lastModified: String? = null,
    val etag: String? = null,
)
