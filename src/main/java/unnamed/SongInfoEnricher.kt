package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlinx.coroutines.sync.Semaphore
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class SongInfoEnricher(
    val repository: SearchRepository,
    val timeProvider: HttpClient2
) {
    // enrichSongs(items: ArrayList<SongScanItem>): ListItem moved verbatim to SongInfoEnricherUnreached.kt (kept out):
    // nothing in the tree calls it (TrackSearchLambda calls enrichSongs(List<String>) and reads .items, another shape;
    // MapCollectingContinuation is its own decompiled continuation), and it needs what the tree lacks: ResolveProgress,
    // LyricsSettings, ResolveBatchTask (the batch resolve body) and an item type with muslxLink / albumArtist /
    // durationMillis / durationSeconds (the library SongScanItem has none of them).
}
