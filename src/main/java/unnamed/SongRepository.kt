package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first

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

    /** Suspends for [millis] milliseconds (WaitCoroutine mode 0). */
    suspend fun waitFor(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }

    /** Collects the recent entries: the value after [skip] values of the flow (0 = the current one). */
    suspend fun collect(skip: Long): Set<String> = historyEntries.drop(skip.toInt()).first()

    /** Suspends until the wall clock reaches [timeMillis] (WaitCoroutine's other modes). */
    suspend fun waitUntil(timeMillis: Long) {
        kotlinx.coroutines.delay(timeMillis - System.currentTimeMillis())
    }

    /** The ten boolean settings that BackgroundTaskContinuation kinds 0-9 write (sixth and seventh exclude each other); no file names their keys, so these are names of their own. */
    companion object {
        val firstToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("first_toggle")
        /** The desktop lyrics lock switch (SettingsUpdater 1 -> kind 1): SettingsStore.DESKTOP_LYRICS_LOCKED's name. */
        val secondToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("desktop_lyrics_locked")
        val thirdToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("third_toggle")
        val fourthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("fourth_toggle")
        val fifthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("fifth_toggle")
        /** The lyrics' romanization switch (SettingsUpdater 6 -> kind 5); the key the lyrics pane's mode reads. */
        val sixthToggleKey: Preferences.Key<Boolean> = SettingsStore.showRomanization
        /** The lyrics' translation switch (SettingsUpdater 3 -> kind 6); the key the lyrics pane's mode reads. */
        val seventhToggleKey: Preferences.Key<Boolean> = SettingsStore.showTranslation
        /** 播放控件歌词 (SettingsUpdater 8 -> kind 7). */
        val eighthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("player_controls_lyrics")
        /** 通知栏歌词 (SettingsUpdater 9 -> kind 8): the switch the playback service follows (MainHandlerPlayerTask). */
        val ninthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("notification_lyrics")
        /** 封面强调色 (SettingsUpdater 10 -> kind 9): the key CoverColorSetting reads. */
        val tenthToggleKey: Preferences.Key<Boolean> = booleanPreferencesKey("player_cover_color")
    }

    /** Stores [value] under the boolean setting that BackgroundTaskContinuation kind [kind] (0-9) writes. */
    suspend fun setToggle(kind: Byte, value: Boolean)
}
