package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * HELPER: a ComposeUiNode.Companion node setter held under its own type (invoke hands on to it), and the
 * node-update steps of the inlined Layout() code: set/update = Updater.set(value, setter) on the composer; the
 * one-argument members are the newer compose-ui ApplyOnDeactivatedNodeAssertion step, absent in compose-ui 1.9.
 */
class NodeUpdater(private val setter: kotlin.Function2<*, *, Unit>) : kotlin.Function2<Any?, Any?, Unit> {
    override fun invoke(node: Any?, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (setter as kotlin.Function2<Any?, Any?, Unit>).invoke(node, value)
    }

    companion object {
        @JvmStatic
        fun set(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
            @Suppress("UNCHECKED_CAST")
            Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
        }

        @JvmStatic
        fun update(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) = set(setter, composer, value)

        @JvmStatic fun applyKeyHash(composer: Composer) {}
        @JvmStatic fun updateCompositeKeyHash(composer: Composer) {}
        @JvmStatic fun commit(composer: Composer) {}
    }
}
