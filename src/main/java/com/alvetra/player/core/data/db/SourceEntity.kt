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
