/*
 * Composable content lambda that wraps composed content in a box built from a decorated artwork
 * modifier. The given modifier gets a key element, built from a factory remembered once per
 * position, and is then decorated with the alpha, duration and shape. A single box layout node is
 * emitted, and the stored content lambda is composed inside it.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArtworkBoxContent implements Function2 {
    public final Modifier artwork;
    public final Shape shape;
    public final long duration;
    public final float alpha;
    public final ComposableLambdaImpl content;

    public ArtworkBoxContent(Modifier artwork, Shape shape,
                             long duration, float alpha,
                             ComposableLambdaImpl content) {
        this.artwork = artwork;
        this.shape = shape;
        this.duration = duration;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // The body runs unless bits 3 equal 2, which means the caller reported no change and bit 1
        // is clear.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            Object remembered = composer.rememberedValue();
            // Only filled when the slot is empty, so the same factory instance survives
            // recompositions.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ItemKeyHelper((byte) 7);
                composer.updateRememberedValue(remembered);
            }
            Function1 keyFactory = (Function1) remembered;
            AtomicInteger counter = AtomicIntegerHolder.counter;
            ArtworkKey artworkKey = new ArtworkKey(keyFactory);
            // The key element is appended after the caller's modifier, so it sees the artwork's
            // earlier modifiers.
            Modifier keyed = artwork.then(artworkKey);
            Modifier decorated = MeasureDraw.decorate(alpha, duration, keyed, shape);
            // Box policy using db2.l alignment with true as its second argument.
            MeasurePolicy boxPolicy = BoxLayouts.boxPolicy(db2.l, true);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = LayoutUtils.materialize(composer, decorated);
            ComposerTools.instance.getClass();
            // The node is created while inserting and reused otherwise. Its slots are filled in
            // the order measure policy, local map, hash, commit, modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.measurePolicy, composer, boxPolicy);
            ComposerSlots.set(CoverLayoutKeys.localMap, composer, localMap);
            Integer integer = hashCode;
            ComposerSlots.set(CoverLayoutKeys.compositeKeyHash, composer, integer);
            ComposerSlots.commit(composer);
            ComposerSlots.set(CoverLayoutKeys.modifier, composer, boxModifier);
            Integer zero = 0;
            // Zero change flags make the content check every input itself.
            this.content.invoke(composer, zero);
            // Closes the box after its content, so the content's nodes become children of the box.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
