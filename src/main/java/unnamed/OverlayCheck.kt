package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block of the overlay-permission result (StatefulLambda 8); tag 3 saves the desktop lyrics switch as whether
 * the permission is now granted, in the same settings entry DispatchLambda 4 saves it (SettingUpdateTask tag 2).
 */
class OverlayCheck(
    private val settings: SettingsStore,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val tag: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag.toInt()) {
            3 -> settings.setDesktopLyricsEnabled(enabled)
            else -> throw IllegalStateException("OverlayCheck tag $tag")
        }
    }
}
