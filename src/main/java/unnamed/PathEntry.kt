package unnamed

/** One WebDAV source for PathMatcher: its normalized root path, user name and stored credential. */
data class PathEntry(
    val rootPath: String,
    val username: String?,
    val credential: String,
)
