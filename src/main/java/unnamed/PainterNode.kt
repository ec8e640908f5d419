/*
 * A node that keeps a FloatTween as its current painter and runs controller work with the
 * controller's a at default mutate priority. The tween is rebuilt when L0 runs, and when d sees a
 * density that differs from the last one recorded. A non-null placeholder is used as it stands,
 * and a default tween is built from PainterDefaults and the owner's density only when no
 * placeholder is set. X0 and animateValue both wrap a task in PainterLoader and pass it to
 * ListUtils.withScope. animateValue then returns the float its task left in a shared holder.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.unit.LayoutDirection
import unnamed.RawFunction1 as Function1

class PainterNode : re1 {
    var controller: PainterController? = null
    var placeholder: FloatTween? = null
    var currentPainter: it1? = null
    var lastDensity: i41? = null

    override fun L0() {
        updatePainter(placeholder)
    }

    override suspend fun X0(input: a2): Any? {
        val state = controller
        val loader = ViewModelFlowLoader(input, this, null)
        val mutatorLock = state!!.a
        val task = PainterLoader(state, loader, null, 0)
        ListUtils.withScope(ScriptRequestJobWorker(MutatePriority.Default, mutatorLock, task, null))
        return Unit
    }

    override fun d() {
        L()
        if (w) {
            val density = ListUtils.requireOwner(this).H
            val previous = lastDensity
            // On the first check lastDensity is null, so the painter is rebuilt; after that only
            // an unequal density triggers a rebuild.
            if (previous == null || previous != density) {
                lastDensity = density
                updatePainter(placeholder)
            }
        }
    }

    /**
     * Throws if controller is unset; otherwise true once the controller's g holds a non-null
     * value.
     */
    override fun l1(): Boolean = controller!!.g.value != null

    suspend fun animateValue(initialValue: Float): Float {
        val state = controller!!
        val holder = FloatValue()
        holder.value = initialValue
        val task = LoaderTask(this, holder, initialValue, null)
        val mutatorLock = state.a
        val loader = PainterLoader(state, task, null, 0)
        ListUtils.withScope(ScriptRequestJobWorker(MutatePriority.Default, mutatorLock, loader, null))
        // The holder is shared with LoaderTask, so this returns whatever the task last wrote; if
        // it never writes, initialValue comes back unchanged.
        return holder.value
    }

    fun isRtlHorizontal(): Boolean =
        ListUtils.requireOwner(this).I == LayoutDirection.Rtl && z == Orientation.Horizontal

    /**
     * A non-null tween is stored and lastDensity is left as it was; only the default path records
     * the density.
     */
    fun updatePainter(requested: FloatTween?) {
        var tween = requested
        if (tween == null) {
            val spec = PainterDefaults.a
            val easing = PainterDefaults.b
            val density = ListUtils.requireOwner(this).H
            lastDensity = density
            val state = controller
            val easeHolder = EaseHolder(density, 0)
            val source = PainterSource(state, easing, easeHolder)
            tween = FloatTween(source, IoHolder.b, spec)
        }
        currentPainter = tween
    }

    constructor(
        handler: Function1,
        enabled: Boolean,
        source: StateSource,
        orientation: Orientation
    ) : super(handler, enabled, source, orientation)
}
