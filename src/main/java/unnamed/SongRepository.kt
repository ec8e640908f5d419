package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * App settings the home screen reads: recent entries, the play quality key, the AI service address
 * and model; saveHomeState stores the home selection JSON. SongRepositoryImpl implements it.
 */
interface SongRepository {
    val historyEntries: Flow<Set<String>>
    val audioQuality: Flow<String>
    val aiBaseUrl: Flow<String>
    val aiModel: Flow<String>
    suspend fun saveHomeState(json: String)
}
