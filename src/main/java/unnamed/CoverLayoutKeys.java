/*
 * Holds, as static constants, the four ComposeUiNode.Companion node setters (measure policy,
 * resolved composition locals, composite key hash, modifier), each wrapped in a NodeUpdater, plus
 * the coroutine Job key. Callers pick whichever alias they use: six fields wrap the measure-policy
 * setter, eight the composition-locals setter, seven the key-hash setter and five the modifier
 * setter. A name does not always match its setter (SHAPE holds the measure-policy one, keyDensity
 * the locals one), so go by each initializer. JOB_KEY reads a context's Job, as context[Job] does.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * HELPER: the ComposeUiNode.Companion node setters used by the inlined Layout() node-update code, under the
 * names the callers give them (several names per setter).
 */
public final class CoverLayoutKeys {
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater setMeasurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater measurePolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater setPolicy = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater SHAPE = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetMeasurePolicy */
    public static final NodeUpdater keyNode = new NodeUpdater(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater SET_LOCALS =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater setResolvedLocals =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater setLocalMap =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater localMap =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater setLocals =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater SET_STATE =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater SCOPE_STATE =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetResolvedCompositionLocals */
    public static final NodeUpdater keyDensity =
            new NodeUpdater(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater SET_KEY_HASH = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater setKeyHash = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater setCompositeKeyHash =
            new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater compositeKeyHash =
            new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH =
            new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater KEY = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetCompositeKeyHash */
    public static final NodeUpdater keyUpdate = new NodeUpdater(ComposeUiNode.Companion.getSetCompositeKeyHash());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater setModifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater modifier = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater MODIFIER = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** ComposeUiNode.SetModifier */
    public static final NodeUpdater keyLayout = new NodeUpdater(ComposeUiNode.Companion.getSetModifier());
    /** kotlinx.coroutines.Job.Key */
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;

    /**
     * The constructor is private and empty, so the class is never instantiated and only its static
     * fields are used. The first access to any field runs every initializer in declaration order,
     * reading each Companion getter and building 26 separate NodeUpdater objects. Aliases of one
     * setter are therefore distinct references, so an identity check between two of them is false
     * even though they wrap the same setter. A new alias needs its own field and initializer here.
     */
    private CoverLayoutKeys() {
    }
}
