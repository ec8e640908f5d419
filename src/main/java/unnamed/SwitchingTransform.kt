/*
 * Adapts a flow of values for the collector `next`, choosing one conversion by the fixed `kind`
 * byte. Each `emit` casts its input to the type that kind expects, derives one value and passes it
 * on. Most kinds read a single preferences key, fill in a default when it is missing and sometimes
 * clamp it. Other kinds turn lists into maps, keep only completed downloads, turn a translation
 * mode into a flag, drop nulls, or parse a text document. Nothing is stored beyond `next` and
 * `kind`, so one instance can handle any number of emissions, one after another.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.coroutines.flow.FlowCollector
// The default kind's SourceType.parse is the parsed-items document, not the LOCAL/WEBDAV/ONLINE enum.
import unnamed.ItemsDocument as SourceType

/**
 * `kind` picks the branch in `emit` for the life of the instance; any value without its own
 * branch, including 2 and anything above 28, falls to the final `else` branch.
 */
class SwitchingTransform(val next: FlowCollector<Any?>, val kind: Byte) : FlowCollector<Any?> {

    // Preset for the stored JSON string list (kind 23); the keys argument is not used.
    constructor(next: FlowCollector<Any?>, keys: SettingsStore) : this(next, 23.toByte())

    /**
     * Forwards at most one value for each input and suspends until `next` accepts it; if the input
     * has the wrong runtime type for the kind, the cast throws `ClassCastException` before
     * anything is emitted.
     */
    override suspend fun emit(input: Any?) {
        when (kind.toInt()) {
            0 -> {
                val pairs = input as List<AlbumCoverProjection>
                // When two projections share an `albumId`, `associate` keeps the later `coverUri`,
                // so `[(1,a),(1,b)]` becomes `{1=b}`.
                val map = pairs.associate { it.albumId to it.coverUri }
                next.emit(map)
            }
            1 -> run {
                val pairs = input as List<MapEntryPairB>
                // Duplicate keys resolve the same way: the last entry wins.
                val map = pairs.associate { it.key to it.value }
                next.emit(map)
            }
            // kind 2 moved verbatim to SwitchingTransformLibraryCopies.kt (DataStore's state mapping; nothing creates kind 2)
            3 -> {
                val prefs = input as MutablePreferences
                val raw = prefs.get(SettingsStore.idEnabled)
                // Comparing with `true` turns a missing key into false without a cast.
                val id = raw == true
                next.emit(id)
            }
            4 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(SettingsStore.musicOnly)
                // The cast throws if the key holds a value of another type; only a missing key
                // falls back to false.
                val musicOnly = wrapped as Boolean? ?: false
                next.emit(musicOnly)
            }
            5 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(SettingsStore.smallSize)
                val longVal = boxed as Long?
                val size = longVal ?: 22L
                // A missing value gives 22, a stored 50 is clamped to 40, and a stored 10 becomes
                // 14.
                val result = size.coerceIn(14L, 40L)
                next.emit(result)
            }
            6 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(SettingsStore.savedSize)
                val longVal = boxed as Long?
                val size = longVal ?: 0L
                // Unlike the other size kinds, this value is not clamped, so any stored Long
                // passes through unchanged.
                next.emit(size)
            }
            7 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(SettingsStore.muted)
                // Unlike most flags here, a missing key counts as true.
                val muted = wrapped as Boolean? ?: true
                next.emit(muted)
            }
            8 -> {
                val mode = input as TranslationMode
                // Only `Translation` gives true; `Romanization` and `Original` both give false.
                val value = mode == TranslationMode.Translation
                next.emit(value)
            }
            9 -> {
                val prefs = input as MutablePreferences
                val off = prefs.get(SettingsStore.showTranslation) as Boolean?
                // Only an explicit false switches away from translation.
                val mode = if (off == false) {
                    // Romanization is read only when translation is off; if it is missing, the
                    // mode is `Original`.
                    val isRomanized = (prefs.get(SettingsStore.showRomanization) as Boolean?) ?: false
                    if (isRomanized) {
                        TranslationMode.Romanization
                    } else {
                        TranslationMode.Original
                    }
                } else {
                    TranslationMode.Translation
                }
                next.emit(mode)
            }
            10 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(SettingsStore.mediumSize)
                val longVal = boxed as Long?
                val size = longVal ?: 24L
                // A missing value gives 24; a stored 12 becomes 18 and a stored 40 becomes 32.
                val result = size.coerceIn(18L, 32L)
                next.emit(result)
            }
            11 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(SettingsStore.largeSize)
                val longVal = boxed as Long?
                val size = longVal ?: 28L
                // A missing value gives 28, kept within 12 to 36.
                val result = size.coerceIn(12L, 36L)
                next.emit(result)
            }
            12 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(SettingsStore.hideEnabled)
                val hide = wrapped as Boolean? ?: false
                next.emit(hide)
            }
            13 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(SettingsStore.showArtists)
                val artists = wrapped as Boolean? ?: true
                next.emit(artists)
            }
            14 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.qualityBitrate)
                val str = cast as String?
                val host = str ?: "320k"
                next.emit(host)
            }
            15 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.host)
                val str = cast as String?
                val host = str ?: ""
                next.emit(host)
            }
            16 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.disc)
                val str = cast as String?
                val disc = str ?: ""
                next.emit(disc)
            }
            17 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.track)
                val str = cast as String?
                val track = str ?: ""
                next.emit(track)
            }
            18 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.date)
                val str = cast as String?
                val date = str ?: ""
                next.emit(date)
            }
            19 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.formatBitrate)
                val str = cast as String?
                val fmt = str ?: "320k"
                next.emit(fmt)
            }
            20 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.location)
                val str = cast as String?
                val loc = str ?: ""
                next.emit(loc)
            }
            21 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.cacheEnabled)
                val b = cast as Boolean?
                val cache = b ?: true
                next.emit(cache)
            }
            22 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(SettingsStore.path)
                val str = cast as String?
                val path = str ?: ""
                next.emit(path)
            }
            23 -> {
                val prefs = input as MutablePreferences
                val json = prefs.get(SettingsStore.listJson)
                // A missing key is treated as an empty JSON array, so it yields an empty list.
                val jsonStr = (json as String?) ?: "[]"
                val raw = runCatching {
                    val elem = Json.Default.parseToJsonElement(jsonStr)
                    val arr = elem as JsonArray
                    // Elements that are not primitives are skipped, and `toSet` removes duplicates
                    // while keeping first-seen order: `["a",1,"a",{}]` becomes `["a","1"]`.
                    arr.mapNotNull { (it as? JsonPrimitive)?.content }.toSet().toList()
                }.getOrDefault(emptyList<String>())
                next.emit(raw)
            }
            24 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(SettingsStore.primaryToggle)
                // Kinds 25 and 26 repeat this for their own keys: only a stored true gives true.
                val res = stored == true
                next.emit(res)
            }
            25 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(SettingsStore.secondaryToggle)
                val res = stored == true
                next.emit(res)
            }
            26 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(SettingsStore.tertiaryToggle)
                val res = stored == true
                next.emit(res)
            }
            27 -> {
                // A null input is dropped and nothing is emitted; any other value passes through
                // as it is.
                if (input != null) {
                    next.emit(input)
                }
            }
            28 -> {
                val all = input as List<DownloadItem>
                val targetState = DownloadState.COMPLETED
                // Keeps only items whose state is `COMPLETED`, in their original order; an empty
                // list emits an empty list.
                val filtered = all.filter { item -> item.state == targetState }
                next.emit(filtered)
            }
            else -> {
                val source = input as String
                // The input must be a `String`; failures inside `parse` are not caught here.
                val result = SourceType.parse(source)
                val mapped = result.body.items.map { it.value as Any? }
                // Keeps at most the first six item values, and fewer if the document has fewer
                // items.
                val lowercased = mapped.take(6)
                next.emit(lowercased)
            }
        }
    }
}
