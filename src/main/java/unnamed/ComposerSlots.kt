package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * HELPER: the node-update steps of the inlined Layout()/ReusableComposeNode code (same as py2).
 * set/update = Updater.set(value, setter) on the composer. The one-argument members are the step the newer compose-ui
 * runs between the key hash and the modifier (Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion));
 * compose-ui 1.9 has no such step, so they do nothing.
 */
object ComposerSlots {
    @JvmStatic
    fun set(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
    }

    @JvmStatic
    fun update(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) = set(setter, composer, value)

    @JvmStatic fun update(composer: Composer) {}
    @JvmStatic fun applyKeyHash(composer: Composer) {}
    @JvmStatic fun applyCompositeKeyHash(composer: Composer) {}
    @JvmStatic fun applyCompositeHash(composer: Composer) {}
    @JvmStatic fun applyPending(composer: Composer) {}
    @JvmStatic fun applyKey(composer: Composer) {}
    @JvmStatic fun beginSetters(composer: Composer) {}
    @JvmStatic fun finishKeyHash(composer: Composer) {}
    @JvmStatic fun commit(composer: Composer) {}
    @JvmStatic fun commitKeyHash(composer: Composer) {}
    @JvmStatic fun commitNode(composer: Composer) {}
    @JvmStatic fun syncNode(composer: Composer) {}
    @JvmStatic fun endNode(composer: Composer) {}
    @JvmStatic fun updateKeyHash(composer: Composer) {}
    @JvmStatic fun end(composer: Composer) {}
    @JvmStatic fun finishSet(composer: Composer) {}
    @JvmStatic fun endUpdate(composer: Composer) {}
    @JvmStatic fun initComposer(composer: Composer) {}
}
