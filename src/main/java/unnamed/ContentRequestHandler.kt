/*
 * Converts each value reaching this collector into the form the delegate expects, with caseIndex
 * choosing the conversion. Cases 0, 2 and the default read keys of DownloadStorage out of
 * DataStore Preferences, and case 1 parses a song-list string. Case 3 takes the (string, flag)
 * pair that case 2 emits. Every value is cast without a check, so a value of the wrong type throws
 * ClassCastException.
 */
package unnamed

import kotlinx.serialization.builtins.ListSerializer
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class ContentRequestHandler(
    private val delegate: FlowCollector<Any?>,
    private val config: DownloadStorage,
    private val caseIndex: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val prefs = value as Preferences
                delegate.emit(prefs.get(config.downloadQueueKey))
            }
            1 -> {
                val list = config.parseSongList(value as String)
                delegate.emit(list)
            }
            2 -> {
                val prefs = value as Preferences
                val s = prefs.get(config.downloadedSongsKey) as String?
                val pair = if (s != null) {
                    Pair(s, false)
                } else {
                    Pair(prefs.get(config.downloadQueueKey), true)
                }
                delegate.emit(pair)
            }
            3 -> {
                val pair = value as Pair<*, *>
                val raw = pair.first as String?
                val fromQueue = pair.second as Boolean
                var songs: List<Any?> = emptyList()
                val view: List<Any?>
                if (fromQueue) {
                    // Queue entries are merged into an empty list here, since songs is still
                    // empty.
                    val list = mergeCompletedEntries(songs, config.parseSongList(raw))
                    view = list.asReversed()
                } else {
                    if (raw != null) {
                        val json = config.jsonCodec
                        // A null raw string leaves songs empty, so an empty list is emitted.
                        val list = json.decodeFromString(ListSerializer(DownloadedSong.serializer()), raw)
                        songs = list
                    }
                    // asReversed gives a reversed view of the list, not a copy.
                    view = songs.asReversed()
                }
                delegate.emit(view)
            }
            else -> {
                val s = (value as Preferences).get(config.downloadTargetKey) as String?
                val target: DownloadTarget = (s?.let {
                    config.jsonCodec.decodeFromString(DownloadTargetSerializer, it)
                }) ?: DownloadTarget(0, null, null, null, null)
                delegate.emit(target)
            }
        }
    }
}
