package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * HELPER: the node-update steps of the inlined Layout()/ReusableComposeNode code.
 * I = Updater.set(value, setter) on the composer; G = the step the newer compose-ui runs between the key hash and
 * the modifier (Updater.reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)), which compose-ui 1.9 does not have.
 */
object py2 {
    @JvmStatic
    fun I(setter: kotlin.Function2<*, *, Unit>, composer: Composer, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, setter as kotlin.Function2<Any?, Any?, Unit>)
    }

    @JvmStatic
    fun G(composer: Composer) {
    }
}
