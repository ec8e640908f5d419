package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow maps over the settings store's preferences (AppHelpersKt): tag 3 = the desktop lyrics lock flag
 * (false until set), tag 17 = the device download directory ("" until set).
 */
class MappedFlow(
    val src: Flow<Any?>,
    val mapFun: FlowCollector<Any?>?, val mode: Byte
) : Flow<Any?> {
    constructor(src: Flow<Any?>, mode: Byte) : this(src, null, mode)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The first commit's body for its (src, mapFun, mode) shape (mode 0 / other) is kept out: MappedFlowUnreached.kt.
        src.collect { value ->
            val prefs = value as Preferences
            when (mode.toInt()) {
                3 -> collector.emit(prefs[SettingsStore.DESKTOP_LYRICS_LOCKED] ?: false)
                17 -> collector.emit(prefs[SettingsStore.DOWNLOAD_DIRECTORY] ?: "")
                else -> throw IllegalStateException("MappedFlow tag $mode")
            }
        }
    }
}
