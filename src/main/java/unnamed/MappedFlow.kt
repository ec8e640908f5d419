package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow maps over the settings store's preferences (AppHelpersKt): tag 3 = the desktop lyrics lock flag
 * (false until set), tag 17 = the device download directory ("" until set); each tag is SwitchingTransform's kind.
 */
class MappedFlow(
    val src: Flow<Any?>,
    val mapFun: FlowCollector<Any?>?, val mode: Byte
) : Flow<Any?> {
    constructor(src: Flow<Any?>, mode: Byte) : this(src, null, mode)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The first commit's body for its (src, mapFun, mode) shape (mode 0 / other) is kept out: MappedFlowUnreached.kt.
        // The (src, tag) shape maps each value through the first commit's SwitchingTransform of the same kind (3 = the
        // lock = PreferenceKeys.idEnabled, 17 = the directory = PreferenceKeys.track, 9 = the lyrics TranslationMode).
        src.collect(SwitchingTransform(collector, mode))
    }
}
