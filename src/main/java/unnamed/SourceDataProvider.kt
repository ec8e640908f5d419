package unnamed

import kotlinx.coroutines.flow.Flow

/** The table of sources (local folders, WebDAV, online): SourceRepository2 keeps it in Room. */
interface SourceDataProvider {
    fun observeSources(): Flow<List<LocalSource>>

    suspend fun findSource(id: String): LocalSource?

    suspend fun saveSource(source: LocalSource)
}
