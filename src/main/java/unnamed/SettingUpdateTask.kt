package unnamed

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A settings write launched from a settings row; tag 2 = the desktop lyrics switch (DispatchLambda 4, PermissionListener). */
class SettingUpdateTask(
    private val settings: SettingsStore,
    private val enabled: Boolean,
    completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            2 -> settings.store.edit { it[DESKTOP_LYRICS] = enabled }
            else -> throw IllegalStateException("SettingUpdateTask tag $tag")
        }
    }

    companion object {
        /** The desktop lyrics switch in the settings store (the key name is the one the program's other switch uses). */
        @JvmField
        val DESKTOP_LYRICS = booleanPreferencesKey("desktop_lyrics")
    }
}
