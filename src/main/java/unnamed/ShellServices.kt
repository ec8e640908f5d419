package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.alvetra.player.navigation.MusesRoute
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The Koin service NavigationKt.LaunchScreen injects; LaunchTask 21 calls [onLaunch] once per instance when the launch
 * screen is first shown. The start-up work it did is not in the tree, so [onLaunch] does nothing.
 */
class LaunchService {
    suspend fun onLaunch() {
    }
}

/**
 * The Koin service NavigationKt.MainScreen injects and starts once per instance (TaskContinuation 5 calls [release]
 * in its LaunchedEffect). What it started is not in the tree, so [release] does nothing.
 */
class SyncService {
    fun release() {
    }
}

/**
 * The settings store the settings screens and the main screen read (Koin single). NavigationKt.MainScreen reads
 * [store]'s data through PreferenceFlow 0 (ask for the quality before each download, default on) and
 * [downloadQualityFlow]; AppHelpersKt's download settings read the same members plus [playQualityFlow].
 * The key names are this file's (the tree does not name them). It is also the [SongRepository] over the same store: the
 * first commit's lyrics panel (PlayerComposeUtils.LyricsTranslationPanel) reads this store and hands the same object to
 * SettingsUpdater as its SongRepository.
 */
class SettingsStore(@JvmField val store: DataStore<Preferences>) : SongRepository by SongRepositoryImpl(store) {
    /** SwitchingTransform 14 (qualityBitrate, "320k" until set); 19 is the play quality (GUESS: which is which). */
    @Suppress("UNCHECKED_CAST")
    fun downloadQualityFlow(): Flow<String> = MappedFlow(store.data, 14.toByte()) as Flow<String>

    @Suppress("UNCHECKED_CAST")
    fun playQualityFlow(): Flow<String> = MappedFlow(store.data, 19.toByte()) as Flow<String>

    /** The desktop lyrics switch as the notification's action (handleNotificationCommand) and the settings row read it. */
    val desktopLyricsEnabled: Flow<Boolean>
        get() = store.data.map { it[DESKTOP_LYRICS] ?: false }.distinctUntilChanged()

    suspend fun setDesktopLyricsEnabled(value: Boolean) {
        store.edit { it[DESKTOP_LYRICS] = value }
    }

    /** The stored value of [key] (ResumeWrapper is the frame of this read). */
    suspend fun read(key: Preferences.Key<*>): Any? = store.data.first()[key]

    companion object {
        const val DEFAULT_QUALITY = "320k"

        @JvmField
        val DOWNLOAD_QUALITY: Preferences.Key<String> = stringPreferencesKey("download_quality")

        @JvmField
        val PLAY_QUALITY: Preferences.Key<String> = stringPreferencesKey("play_quality")

        @JvmField
        val ASK_DOWNLOAD_QUALITY: Preferences.Key<Boolean> = booleanPreferencesKey("download_ask_quality")

        /** The device download directory the download settings picked ("" or absent = the system download folder). */
        @JvmField
        val DOWNLOAD_DIRECTORY: Preferences.Key<String> = stringPreferencesKey("download_directory")

        /** Whether the desktop lyrics window shows (DispatchLambda 4 / SettingUpdateTask 2, OverlayCheck 3, the notification). */
        @JvmField
        val DESKTOP_LYRICS: Preferences.Key<Boolean> = booleanPreferencesKey("desktop_lyrics")

        /** Whether the desktop lyrics are locked (taps pass through; AppHelpersKt.DesktopLyricsLockSwitch). */
        @JvmField
        val DESKTOP_LYRICS_LOCKED: Preferences.Key<Boolean> = booleanPreferencesKey("desktop_lyrics_locked")

        // The first commit's PreferenceKeys members (this class is PreferenceKeys, renamed): the names its
        // readers (SwitchingTransform kinds, read through MappedFlow(data, kind)) and writers use. A member that is
        // a setting the build already stores is that key (MappedFlow 3 = the lock, 17 = the download directory,
        // 14 / 19 = the download / play quality);
        // the others have key names of their own (the tree does not name them).
        @JvmField val idEnabled: Preferences.Key<Boolean> = DESKTOP_LYRICS_LOCKED
        @JvmField val track: Preferences.Key<String> = DOWNLOAD_DIRECTORY
        @JvmField val showTranslation: Preferences.Key<Boolean> = booleanPreferencesKey("lyrics_show_translation")
        @JvmField val showRomanization: Preferences.Key<Boolean> = booleanPreferencesKey("lyrics_show_romanization")
        @JvmField val musicOnly: Preferences.Key<Boolean> = booleanPreferencesKey("music_only")
        @JvmField val smallSize: Preferences.Key<Long> = longPreferencesKey("small_size")
        @JvmField val savedSize: Preferences.Key<Long> = longPreferencesKey("saved_size")
        @JvmField val muted: Preferences.Key<Boolean> = booleanPreferencesKey("muted")
        @JvmField val mediumSize: Preferences.Key<Long> = longPreferencesKey("medium_size")
        @JvmField val largeSize: Preferences.Key<Long> = longPreferencesKey("large_size")
        @JvmField val hideEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("hide_enabled")
        @JvmField val showArtists: Preferences.Key<Boolean> = booleanPreferencesKey("show_artists")
        @JvmField val qualityBitrate: Preferences.Key<String> = DOWNLOAD_QUALITY
        @JvmField val host: Preferences.Key<String> = stringPreferencesKey("host")
        @JvmField val disc: Preferences.Key<String> = stringPreferencesKey("disc")
        @JvmField val date: Preferences.Key<String> = stringPreferencesKey("date")
        @JvmField val formatBitrate: Preferences.Key<String> = PLAY_QUALITY
        @JvmField val location: Preferences.Key<String> = stringPreferencesKey("location")
        @JvmField val cacheEnabled: Preferences.Key<Boolean> = booleanPreferencesKey("cache_enabled")
        @JvmField val path: Preferences.Key<String> = stringPreferencesKey("path")
        @JvmField val listJson: Preferences.Key<String> = stringPreferencesKey("list_json")
        @JvmField val primaryToggle: Preferences.Key<Boolean> = booleanPreferencesKey("primary_toggle")
        @JvmField val secondaryToggle: Preferences.Key<Boolean> = booleanPreferencesKey("secondary_toggle")
        @JvmField val tertiaryToggle: Preferences.Key<Boolean> = booleanPreferencesKey("tertiary_toggle")

        // MetadataUpdateCoroutine's writers of the same settings (its bounds are the readers': 14..40, 12..36, 18..32;
        // case 0 stores the long as kind 6 reads it). Its baseKey is read and dropped in every case.
        @JvmField val primaryValueKey: Preferences.Key<Long> = smallSize
        @JvmField val secondaryValueKey: Preferences.Key<Long> = largeSize
        @JvmField val tertiaryValueKey: Preferences.Key<Long> = mediumSize
        @JvmField val timestampKey: Preferences.Key<Long> = savedSize
        /** Read and dropped by every MetadataUpdateCoroutine case before its own key; the same key as timestampKey. */
        @JvmField val baseKey: Preferences.Key<Long> = savedSize

        /** The 逐字高亮 switch (DispatchFunction 20's label): word-by-word highlight in the lyrics pane. GUESS: key
         * name and default (on, as the pane drew before the switch existed); no PreferenceKeys member names it. */
        @JvmField val wordHighlight: Preferences.Key<Boolean> = booleanPreferencesKey("lyrics_word_highlight")
    }
}

/**
 * A preference read off the settings store's data flow: tag 0 = whether to ask for the quality before each download
 * (default true), the flag NavigationKt.MainScreen and the download settings collect.
 */
class PreferenceFlow(
    private val data: Flow<Preferences>,
    private val settings: SettingsStore,
    private val tag: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        data.collect { prefs ->
            when (tag) {
                0.toByte() -> collector.emit(prefs[SettingsStore.ASK_DOWNLOAD_QUALITY] ?: true)
                else -> throw IllegalStateException("PreferenceFlow tag $tag")
            }
        }
    }
}

/**
 * Tracks the player sheet can show by key (NavigationKt.MainScreen looks the detail key up in [entries]; keys with the
 * "online:" prefix are online tracks). Nothing in the tree adds entries yet.
 */
object TrackCache {
    @JvmField
    val entries: MutableStateFlow<Map<String, SongScanItem>> = MutableStateFlow(emptyMap())
}

/**
 * The route the player sheet belongs to (NavigationKt.MainScreen keeps one in a state and keys its route effect on it).
 * Nothing in the tree sets one, so that state stays null.
 */
class SheetRoute(@JvmField val route: MusesRoute)
