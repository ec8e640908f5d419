/*
 * Stands in for one semantics modifier in a modifier chain: the constructor builds it once from
 * the properties lambda, and all four Modifier methods forward to that instance, so folding or
 * querying this object gives the wrapped element's results.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The semantics modifier of a surface box: Modifier.semantics(mergeDescendants = false, properties). */
public final class ArtworkKey implements Modifier {
    public final Modifier semantics;

    public ArtworkKey(Function1 properties) {
        // Passing false leaves the children's semantics separate instead of merging them into this
        // node.
        this.semantics = SemanticsModifierKt.semantics(Modifier.Companion, false, properties);
    }

    @Override
    public final Object foldIn(Object initial, Function2 operation) {
        return this.semantics.foldIn(initial, operation);
    }

    @Override
    public final Object foldOut(Object initial, Function2 operation) {
        return this.semantics.foldOut(initial, operation);
    }

    @Override
    public final boolean any(Function1 predicate) {
        return this.semantics.any(predicate);
    }

    @Override
    public final boolean all(Function1 predicate) {
        return this.semantics.all(predicate);
    }
}
