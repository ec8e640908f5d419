/*
 * Holds a view, a ReferenceHolder and a coroutine scope it delegates to. runSession builds setup
 * and body steps bound to this gate and hands them, with the shared pending reference, to
 * runScoped; it never returns normally.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

class FlowCollectorGate(
    val view: View,
    val holder: ReferenceHolder,
    val packagePool: CoroutineScope,
) : CoroutineScope by packagePool {
    val pending: AtomicReference<Any?> = AtomicReference(null)

    suspend fun runSession(request: SessionRequest): Nothing {
        val setup = SessionSetup(request, this, 4.toByte())
        val body = SessionBody(this, null, 4.toByte())
        runScoped(SessionLauncher(setup, pending, body, null, 14.toByte()))
    }
}
