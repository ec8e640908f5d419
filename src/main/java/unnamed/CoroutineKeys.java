package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() node-update code, under the
 * names the callers give them (several names per setter).
 */
public final class CoroutineKeys {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater SET_LOCAL_MAP =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** kotlinx.coroutines.Job.Key */
    public static final CoroutineContext.Key<Job> JOB = Job.Key;

    private CoroutineKeys() {
    }
}
