/*
 * Implements SourceDataProvider on top of SourceDao, mapping stored SourceEntity rows to
 * LocalSource models on reads and the reverse on saves.
 */
package unnamed

import com.alvetra.player.core.data.dao.SourceDao
import com.alvetra.player.core.data.db.SourceEntity
import kotlinx.coroutines.flow.Flow

class SourceRepository2(val sourceDao: SourceDao) : SourceDataProvider {
    /**
     * Re-emits the mapped list on every DAO emission (TransformFlow 1: FlowMapper 11, toSourceModel).
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeSources(): Flow<List<LocalSource>> =
        TransformFlow(sourceDao.observeAll(), 1) as Flow<List<LocalSource>>

    /**
     * An id with no row gives null.
     */
    override suspend fun findSource(id: String): LocalSource? =
        sourceDao.getById(id)?.toSourceModel()

    override suspend fun saveSource(source: LocalSource) {
        // Every field is copied across one to one, except type, which is stored as its name
        // string.
        sourceDao.upsert(
            SourceEntity(
                id = source.id,
                name = source.name,
                type = source.type.name,
                path = source.path,
                url = source.url,
                username = source.username,
                createdAt = source.createdAt,
                updatedAt = source.updatedAt,
            ),
        )
    }

}
