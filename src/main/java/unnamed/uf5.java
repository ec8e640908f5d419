package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * HELPER: Kotlin stdlib / kotlinx.coroutines / compose-runtime statics: S/T = listOf, W = mutableListOf, J = indices,
 * E/u = buildList's createListBuilder/build, n0/o0 = throwCountOverflow/throwIndexOverflow, s = asStateFlow,
 * l0 = stateIn(scope, started, initialValue), i = CoroutineScope(context), w = CoroutineScope.cancel(cause),
 * g/h = CompositionLocalProvider(value(s), content).
 */
public final class uf5 {
    private uf5() {
    }

    public static List S(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List T(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static List W(Object[] elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static IntRange J(java.util.Collection collection) {
        return CollectionsKt.getIndices(collection);
    }

    public static ListBuilder E() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** build() of buildList: the same ListBuilder, now read-only. */
    public static ListBuilder u(List builder) {
        return (ListBuilder) CollectionsKt.build(builder);
    }

    public static void n0() {
        CollectionsKt.throwCountOverflow();
    }

    public static void o0() {
        CollectionsKt.throwIndexOverflow();
    }

    public static StateFlow s(MutableStateFlow flow) {
        return FlowKt.asStateFlow(flow);
    }

    /** flow.stateIn(scope, started, initialValue) */
    public static StateFlow l0(CoroutineScope scope, Flow flow, SharingStarted started, Object initialValue) {
        return FlowKt.stateIn(flow, scope, started, initialValue);
    }

    public static CoroutineScope i(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static void w(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static void g(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void h(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
