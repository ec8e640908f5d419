package unnamed

import kotlin.coroutines.Continuation

/** Tag 6: a new user playlist named [name] with [song] as its first track. */
class CreatePlaylistTask(
    private val repository: UserPlaylistRepository,
    private val name: String,
    private val song: SongScanItem,
    private val continuation: Continuation<*>?,
    private val tag: Byte,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.createPlaylistWithFirstTrack(name, song)
}
