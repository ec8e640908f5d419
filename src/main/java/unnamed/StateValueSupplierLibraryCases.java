package unnamed;

import androidx.compose.animation.core.Transition;

/**
 * KEPT OUT OF THE BUILD (record): StateValueSupplier kinds 0-11, moved verbatim (lines 20-43). The class is R8's merge of
 * the two lambdas compose-animation-core's inline `Transition.animateValue` (animateFloat, animateDp, animateColor, ...)
 * inlines into each caller (animation-core-android 1.9.4, javap -p -c): `TransitionKt$animateValue$targetValue$1$1`
 * (invoke returns `$this_animateValue.getTargetState()`: the even kinds) and `TransitionKt$animateValue$animationSpec$1$1`
 * (invoke returns `getSegment()`: the odd kinds), each handed to `derivedStateOf`. Kinds 12 and 13 are the pair inlined
 * into PlayModeControls (the first commit creates them there); 0-11 are the pairs of six other inlined calls, which no
 * file of the tree holds. This file is a record and does not compile on its own.
 */
final class StateValueSupplierLibraryCases {
    static Object invoke(byte b, Transition owner) {
        switch (b) {
// ---- StateValueSupplier.java lines 20-43 (moved verbatim: kinds 0-11) ----
            case 0:
                return owner.getTargetState();
            case 1:
                return owner.getSegment();
            case 2:
                return owner.getTargetState();
            case 3:
                return owner.getSegment();
            case 4:
                return owner.getTargetState();
            case 5:
                return owner.getSegment();
            case 6:
                return owner.getTargetState();
            case 7:
                return owner.getSegment();
            case 8:
                return owner.getTargetState();
            case 9:
                return owner.getSegment();
            case 10:
                return owner.getTargetState();
            case 11:
                return owner.getSegment();
        }
        return null;
    }
}
