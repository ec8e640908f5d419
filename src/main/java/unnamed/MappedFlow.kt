package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow maps: with mapFun, the first commit's (src, mapFun, mode) shape (mode 0 extracts a setting through
 * ExtractingCollector, other modes forward through ForwardingCollector); without it, the (src, tag) shape over the
 * settings store's preferences (AppHelpersKt): tag 3 = the desktop lyrics lock flag (false until set), tag 17 = the
 * device download directory ("" until set), 14 / 19 = the download / play quality; over other flows: 0 / 1 = the album /
 * artist covers by id, 28 = the completed downloads; each tag is SwitchingTransform's kind.
 */
class MappedFlow(
    val src: Flow<Any?>,
    val mapFun: Any?, val mode: Byte
) : Flow<Any?> {
    constructor(src: Flow<Any?>, mode: Byte) : this(src, null, mode)

    override suspend fun collect(arg: FlowCollector<Any?>) {
        if (mapFun == null) {
            // The (src, tag) shape maps each value through the first commit's SwitchingTransform of the same kind (3 =
            // the lock = PreferenceKeys.idEnabled, 17 = the directory = PreferenceKeys.track, 9 = the lyrics
            // TranslationMode).
            src.collect(SwitchingTransform(arg, mode))
            return
        }
        // Mode 0 extracts through an ExtractingCollector. Any other value forwards through mapFun.
        when (mode) {
            0.toByte() -> src.collect(ExtractingCollector(arg, mapFun, 0))
            else -> src.collect(ForwardingCollector(arg, mapFun))
        }
        return Unit
    }
}
