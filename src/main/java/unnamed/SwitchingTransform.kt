package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/**
 * Each kind expects its own input type, and a wrong type fails at the cast with ClassCastException
 * rather than being skipped.
 */
class SwitchingTransform(val next: Action, val kind: Byte) : Action {

    // Preset for the stored JSON string list (kind 23); the keys argument is not used.
    constructor(next: Action, keys: PreferenceKeys) : this(next, 23.toByte())

    override suspend fun process(input: Any?) {
        when (kind.toInt()) {
            0 -> {
                val pairs = input as List<AlbumCoverProjection>
                // If an albumId appears more than once, associate keeps the last coverUri for it.
                val map = pairs.associate { it.albumId to it.coverUri }
                next.process(map)
            }
            1 -> run {
                val pairs = input as List<MapEntryPairB>
                // Duplicate keys keep the last value, as in kind 0.
                val map = pairs.associate { it.key to it.value }
                next.process(map)
            }
            2 -> {
                // Only TaggedIndex forwards a value. ErrorResult rethrows its own exception, and
                // the other states raise IllegalStateException through error().
                when (val resource = input as ResultValue) {
                    is TaggedIndex -> next.process(resource.payload)
                    is OtherIndex -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is MinusOneIndex -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is ErrorResult -> throw resource.exception
                    is FailureResult -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            3 -> {
                val prefs = input as MutablePreferences
                val raw = prefs.get(PreferenceKeys.idEnabled)
                // Comparing with true avoids a cast, so a missing or non-Boolean value gives false
                // instead of throwing.
                val id = raw == true
                next.process(id)
            }
            4 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(PreferenceKeys.musicOnly)
                // Unlike kind 3, a stored value that is not a Boolean throws here. Only a missing
                // value falls back to false.
                val musicOnly = wrapped as Boolean? ?: false
                next.process(musicOnly)
            }
            5 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(PreferenceKeys.smallSize)
                val longVal = boxed as Long?
                val size = longVal ?: 22L
                val result = size.coerceIn(14L, 40L)
                next.process(result)
            }
            6 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(PreferenceKeys.savedSize)
                val longVal = boxed as Long?
                val size = longVal ?: 0L
                next.process(size)
            }
            7 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(PreferenceKeys.muted)
                // A missing value counts as muted.
                val muted = wrapped as Boolean? ?: true
                next.process(muted)
            }
            8 -> {
                val mode = input as TranslationMode
                val value = mode == TranslationMode.Translation
                next.process(value)
            }
            9 -> {
                val prefs = input as MutablePreferences
                val off = prefs.get(PreferenceKeys.showTranslation) as Boolean?
                // Only an explicit false switches away from translation.
                val mode = if (off == false) {
                    // Romanization is read only when translation is explicitly off, and a missing
                    // value there gives Original.
                    val isRomanized = (prefs.get(PreferenceKeys.showRomanization) as Boolean?) ?: false
                    if (isRomanized) {
                        TranslationMode.Romanization
                    } else {
                        TranslationMode.Original
                    }
                } else {
                    TranslationMode.Translation
                }
                next.process(mode)
            }
            10 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(PreferenceKeys.mediumSize)
                val longVal = boxed as Long?
                val size = longVal ?: 24L
                val result = size.coerceIn(18L, 32L)
                next.process(result)
            }
            11 -> {
                val prefs = input as MutablePreferences
                val boxed = prefs.get(PreferenceKeys.largeSize)
                val longVal = boxed as Long?
                val size = longVal ?: 28L
                val result = size.coerceIn(12L, 36L)
                next.process(result)
            }
            12 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(PreferenceKeys.hideEnabled)
                val hide = wrapped as Boolean? ?: false
                next.process(hide)
            }
            13 -> {
                val prefs = input as MutablePreferences
                val wrapped = prefs.get(PreferenceKeys.showArtists)
                val artists = wrapped as Boolean? ?: true
                next.process(artists)
            }
            14 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.qualityBitrate)
                val str = cast as String?
                val host = str ?: "320k"
                next.process(host)
            }
            15 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.host)
                val str = cast as String?
                val host = str ?: ""
                next.process(host)
            }
            16 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.disc)
                val str = cast as String?
                val disc = str ?: ""
                next.process(disc)
            }
            17 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.track)
                val str = cast as String?
                val track = str ?: ""
                next.process(track)
            }
            18 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.date)
                val str = cast as String?
                val date = str ?: ""
                next.process(date)
            }
            19 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.formatBitrate)
                val str = cast as String?
                val fmt = str ?: "320k"
                next.process(fmt)
            }
            20 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.location)
                val str = cast as String?
                val loc = str ?: ""
                next.process(loc)
            }
            21 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.cacheEnabled)
                val b = cast as Boolean?
                val cache = b ?: true
                next.process(cache)
            }
            22 -> {
                val prefs = input as MutablePreferences
                val cast = prefs.get(PreferenceKeys.path)
                val str = cast as String?
                val path = str ?: ""
                next.process(path)
            }
            23 -> {
                val prefs = input as MutablePreferences
                val json = prefs.get(PreferenceKeys.listJson)
                // A missing key becomes "[]", so it yields an empty list without a parse failure.
                val jsonStr = (json as String?) ?: "[]"
                // Malformed JSON or a top-level value that is not an array makes runCatching
                // return an empty list instead of throwing.
                val raw = runCatching {
                    val elem = Json.Default.parseToJsonElement(jsonStr)
                    val arr = elem as JsonArray
                    // Elements that are not JsonPrimitive, such as nested arrays or objects, are
                    // dropped without error.
                    arr.elements.mapNotNull { (it as? JsonPrimitive)?.content() }.toSet().toList()
                }.getOrDefault(emptyList<String>())
                next.process(raw)
            }
            24 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(PreferenceKeys.primaryToggle)
                val res = stored == true
                next.process(res)
            }
            25 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(PreferenceKeys.secondaryToggle)
                val res = stored == true
                next.process(res)
            }
            26 -> {
                val prefs = input as MutablePreferences
                val stored = prefs.get(PreferenceKeys.tertiaryToggle)
                val res = stored == true
                next.process(res)
            }
            27 -> {
                // A null input is dropped, and next is not called at all.
                if (input != null) {
                    next.process(input)
                }
            }
            28 -> {
                val all = input as List<DownloadItem>
                val targetState = DownloadState.COMPLETED
                // filter keeps the original order of the completed items.
                val filtered = all.filter { item -> item.state == targetState }
                next.process(filtered)
            }
            else -> {
                // This branch handles every kind not listed above, negative values included, and
                // requires a String input.
                val source = input as String
                val result = SourceType.parse(source)
                val mapped = result.body.items.map { it.value as Any? }
                val lowercased = mapped.take(6)
                next.process(lowercased)
            }
        }
    }
}
