package com.alvetra.player.core.data.db

/**
 * Immutable source row of the `sources` table (primary key id). Both timestamps are stored
 * exactly as passed; nothing here sets them or checks their order.
 */
data class SourceEntity(
    val id: String,
    val name: String,
    val type: String,
    val url: String?,
    val path: String?,
    val username: String?,
    val createdAt: Long,
    val updatedAt: Long,
)

/** A source row from values typed nullable (LxSourceSyncCoroutine); id and name must be set. */
fun SourceEntity(
    id: String?,
    name: String?,
    type: String,
    url: String?,
    path: String?,
    username: String?,
    createdAt: Long,
    updatedAt: Long,
): SourceEntity = SourceEntity(id!!, name!!, type, url, path, username, createdAt, updatedAt)
