/*
 * Compose modifier element that holds nine scroll-related settings and copies them into an ro5
 * node. Compose creates the node once through create. When a new element differs from the previous
 * one under equals, Compose passes the existing node to update, which pushes every setting into it
 * through Y0. equals and hashCode cover all nine fields, so a change to any setting leads to that
 * update.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.node.ModifierNodeElement;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.ui.Modifier;

final class LayoutElement extends ModifierNodeElement {
    public final ScrollableState state;
    public final Orientation mode;
    public final boolean enabled;
    public final boolean reversed;
    public final it1 effect;
    public final MutableInteractionSource cacheDependency;
    public final BringIntoViewSpec source;
    public final boolean useDefaults;
    public final SampleReader sampleReader;

    /**
     * The parameter order differs from the field order, so callers must match this signature,
     * especially for the three trailing booleans enabled, reversed and useDefaults.
     */
    public LayoutElement(BringIntoViewSpec source, it1 effect, MutableInteractionSource cacheDependency, Orientation mode, SampleReader sampleReader, ScrollableState state, boolean enabled, boolean reversed, boolean useDefaults) {
        this.state = state;
        this.mode = mode;
        this.enabled = enabled;
        this.reversed = reversed;
        this.effect = effect;
        this.cacheDependency = cacheDependency;
        this.source = source;
        this.useDefaults = useDefaults;
        this.sampleReader = sampleReader;
    }

    @Override // unnamed.ModifierNode
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses an exact class comparison rather than instanceof, so only another LayoutElement
        // with equal settings matches.
        if (obj == null || LayoutElement.class != obj.getClass()) {
            return false;
        }
        LayoutElement layoutElement = (LayoutElement) obj;
        // state and mode are compared directly, so they are expected to be non-null; the four
        // reference settings that may be null are compared with areEqual.
        return this.state.equals(layoutElement.state) && this.mode == layoutElement.mode && this.enabled == layoutElement.enabled && this.reversed == layoutElement.reversed && kotlin.jvm.internal.Intrinsics.areEqual(this.effect, layoutElement.effect) && kotlin.jvm.internal.Intrinsics.areEqual(this.cacheDependency, layoutElement.cacheDependency) && kotlin.jvm.internal.Intrinsics.areEqual(this.source, layoutElement.source) && this.useDefaults == layoutElement.useDefaults && kotlin.jvm.internal.Intrinsics.areEqual(this.sampleReader, layoutElement.sampleReader);
    }

    @Override // unnamed.ModifierNode
    public final Modifier.Node create() {
        ro5 node = new ro5();
        node.z = this.state;
        node.A = this.mode;
        node.B = this.enabled;
        node.C = this.reversed;
        node.D = this.effect;
        node.E = this.cacheDependency;
        node.F = this.source;
        node.G = this.useDefaults;
        node.H = this.sampleReader;
        return node;
    }

    /**
     * Y0 takes its booleans in the order useDefaults, enabled, reversed, which is unlike the
     * constructor's order; since all three are boolean, swapping them would still compile.
     */
    @Override // unnamed.ModifierNode
    public final void update(Modifier.Node node) {
        ((ro5) node).Y0(this.source, this.effect, this.cacheDependency, this.mode, this.sampleReader, this.state, this.useDefaults, this.enabled, this.reversed);
    }

    @Override // unnamed.ModifierNode
    public final int hashCode() {
        // A nullable setting adds 0 when it is absent; the booleans are folded in through
        // HashCombiner.mixBoolean with the same 31 multiplier.
        int hashCode = this.state.hashCode() * 31;
        int combined = HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.mode.hashCode() + hashCode) * 31, 31, this.enabled), 31, this.reversed);
        it1 effect = this.effect;
        int hashCode2 = (combined + (effect != null ? effect.hashCode() : 0)) * 31;
        MutableInteractionSource cacheDependency = this.cacheDependency;
        int hashCode3 = (hashCode2 + (cacheDependency != null ? cacheDependency.hashCode() : 0)) * 31;
        BringIntoViewSpec source = this.source;
        int hashCode4 = HashCombiner.mixBoolean((hashCode3 + (source != null ? source.hashCode() : 0)) * 31, 31, this.useDefaults);
        SampleReader sampleReader = this.sampleReader;
        return hashCode4 + (sampleReader != null ? sampleReader.hashCode() : 0);
    }
}
