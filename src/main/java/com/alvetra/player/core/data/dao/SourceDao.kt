package com.alvetra.player.core.data.dao

import com.alvetra.player.core.data.db.SourceEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO for sources. Suspend functions run on Room's query context, and upsert inserts or
 * replaces. SourceDaoImpl supplies the implementation.
 */
interface SourceDao {
    fun observeAll(): Flow<List<SourceEntity>>

    suspend fun upsert(sourceEntity: SourceEntity)

    suspend fun deleteById(id: String)

    suspend fun getById(id: String): SourceEntity?

    suspend fun count(): Int
}
