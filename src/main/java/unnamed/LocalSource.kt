package unnamed

import com.alvetra.player.core.data.db.SourceEntity

/**
 * A music source as the sources screen and the scanners use it (a row of the sources table):
 * a local folder (path), a WebDAV server (url, path, username) or an online source.
 */
data class LocalSource(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val type: SourceType,
    @JvmField val url: String? = null,
    @JvmField val path: String? = null,
    @JvmField val username: String? = null,
    @JvmField val createdAt: Long = 0L,
    @JvmField val updatedAt: Long = 0L,
)

/** The model of this row; an unknown type name reads as LOCAL. */
fun SourceEntity.toSourceModel(): LocalSource = LocalSource(
    id = id,
    name = name,
    type = SourceType.entries.firstOrNull { it.name == type } ?: SourceType.LOCAL,
    url = url,
    path = path,
    username = username,
    createdAt = createdAt,
    updatedAt = updatedAt,
)
