/*
 * Composable row content: inside the given RowScope it emits one layout node that is
 * baseline-aligned, padded and weighted, fills it with the shared ThemeRowLambdas.rowContent, then
 * renders ThemeRow after it. The four fields are fixed at construction and only read during
 * invoke. invoke drives the Composer's node stack directly, so it must run inside an active
 * composition.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowKt;

public final class ComposableContent implements Function3 {
    public final ThemeRowState content;
    public final boolean darkTheme;
    public final boolean enabled;
    public final MutableState themeState;

    public ComposableContent(boolean darkTheme, boolean enabled, ThemeRowState content, MutableState themeState) {
        this.darkTheme = darkTheme;
        this.enabled = enabled;
        this.content = content;
        this.themeState = themeState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        ComposableLambdaImpl rowContent = ThemeRowLambdas.rowContent;
        RowScope composeScope = (RowScope) scope;
        Composer composer2 = (Composer) composer;
        int n = (Integer) changed;
        composeScope.getClass();
        // When the caller has not recorded whether the scope changed, the composer is asked and
        // the answer is written into the mask, so shouldExecute can decide on skipping.
        if ((n & 6) == 0) {
            n |= (composer2.changed(composeScope) ? 4 : 2);
        }
        // The body runs unless the mask shows no change and the composer allows skipping; the skip
        // path jumps to the group end and leaves the node and ThemeRow from the last run in place.
        if (composer2.shouldExecute((n & 0x13) != 18, n & 1)) {
            Modifier paddedModifier = composeScope.alignByBaseline(sl3.a0(Modifier.Companion, 0.0f, 0.0f, 8.0f, 0.0f, 11));
            // A weight of 1.0 with fill false gives the node its share of the row's leftover width
            // without forcing it to fill that share.
            Modifier modifier = composeScope.weight(paddedModifier, 1.0f, false);
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(zm.a, db2.u, composer2, 0);
            int keyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
            // startReusableNode, then createNode or useNode, the property setters and endNode must
            // stay paired in this order. A node is created only while inserting and is reused on
            // recomposition.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // Properties are applied before the children run, so the content is laid out under
            // this measure policy, these locals and this modifier.
            py2.I(ai5.t, composer2, measurePolicy);
            py2.I(ai5.s, composer2, compositionLocalMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer2, boxedKeyHash);
            py2.G(composer2);
            py2.I(ai5.r, composer2, modifier2);
            // rowContent runs between the node start and endNode, so whatever it emits becomes
            // this node's children.
            rowContent.invoke(RowScopeInstance.INSTANCE, composer2, 6);
            composer2.endNode();
            // Reading themeState during composition subscribes this lambda to it, so a new value
            // recomposes it and ThemeRow receives the new function.
            Function1 function2 = (Function1) this.themeState.getValue();
            ThemeRowKt.ThemeRow(this.darkTheme, function2, this.enabled, this.content, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
