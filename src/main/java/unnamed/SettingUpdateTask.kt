package unnamed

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
            2 -> settings.setDesktopLyricsEnabled(enabled)
            else -> throw IllegalStateException("SettingUpdateTask tag $tag")
        }
    }
}
