package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * HELPER: set = Updater.set(value, setter) on the composer (inlined Layout() node update);
 * refreshKeyHash/syncKeyHash/afterCompositeKeyHash = the newer compose-ui ApplyOnDeactivatedNodeAssertion step,
 * absent in compose-ui 1.9.
 */
object Updaters {
    @JvmStatic
    fun set(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
    }

    @JvmStatic fun refreshKeyHash(composer: Composer) {}
    @JvmStatic fun syncKeyHash(composer: Composer) {}
    @JvmStatic fun afterCompositeKeyHash(composer: Composer) {}
}
