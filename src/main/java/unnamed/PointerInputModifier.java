/*
 * Modifier transform run during composition that adds swipe handling. When enabled and the
 * direction is not None, it remembers a coroutine scope, wraps each callback in remembered state,
 * works out the swipe axis, sign and side for the direction, and attaches a
 * SuspendPointerInputElement driven by a remembered SwipeGestureHandler. That handler is rebuilt
 * only when one of its inputs changes, and the pointer input restarts when enabled, direction or
 * threshold changes. Otherwise the Modifier is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlinx.coroutines.CoroutineScope;

public final class PointerInputModifier implements ThreeArgFunction {
    public final boolean enabled;
    public final SlideDirection slideDirection;
    public final SwipeHandler swipeHandler;
    public final Function0 onDragStart;
    public final Function0 onDragEnd;
    public final Function0 onDragCancel;
    public final Function2 onDrag;
    public final int threshold;
    public final Animatable scrollState;
    public final AnimationState animatableFloat;

    public PointerInputModifier(boolean enabled, SlideDirection slideDirection, SwipeHandler swipeHandler, Function0 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onDrag, int threshold, Animatable scrollState, AnimationState animatableFloat) {
        this.enabled = enabled;
        this.slideDirection = slideDirection;
        this.swipeHandler = swipeHandler;
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onDrag = onDrag;
        this.threshold = threshold;
        this.scrollState = scrollState;
        this.animatableFloat = animatableFloat;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifierChain = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        modifierChain.getClass();
        // The two paths that return a Modifier end this replace group first.
        composer.startReplaceGroup(-51150915);
        boolean z = this.enabled;
        if (z) {
            SlideDirection none = SlideDirection.None;
            SlideDirection slideDirection = this.slideDirection;
            if (slideDirection != none) {
                // The scope is made on first composition and stored in the slot, so later
                // recompositions reuse it.
                Object objP = composer.rememberedValue();
                java.lang.Object empty = Composer.Companion.getEmpty();
                if (objP == empty) {
                    objP = PlayerHelpers.newCompositionScope(composer);
                    composer.updateRememberedValue(objP);
                }
                CoroutineScope taskScope = (CoroutineScope) objP;
                // Each callback goes through StateFactory.rememberUpdated into a MutableState, and
                // the handler receives those states rather than the raw lambdas.
                MutableState handlerState = StateFactory.rememberUpdated(this.swipeHandler, composer);
                MutableState dragStartState = StateFactory.rememberUpdated(this.onDragStart, composer);
                MutableState dragEndState = StateFactory.rememberUpdated(this.onDragEnd, composer);
                MutableState dragCancelState = StateFactory.rememberUpdated(this.onDragCancel, composer);
                MutableState dragState = StateFactory.rememberUpdated(this.onDrag, composer);
                int iOrdinal = slideDirection.ordinal();
                // By ordinal: 1 maps to GestureConfig.Left, 2 to GestureConfig.Right, and any
                // other to GestureConfig.None.
                GestureConfig gestureConfig = iOrdinal != 1 ? iOrdinal != 2 ? GestureConfig.None : GestureConfig.Right : GestureConfig.Left;
                // True only for the two horizontal directions.
                boolean z2 = slideDirection == SlideDirection.LeftToRight || slideDirection == SlideDirection.RightToLeft;
                int iOrdinal2 = slideDirection.ordinal();
                // Sign of the swipe along its axis for each direction.
                float f;
                // By ordinal: 0 gives 0, 1 and 3 give +1, 2 and 4 give -1; any other ordinal goes
                // to ByteSwitchVisitor.unsupported and returns null.
                if (iOrdinal2 != 0) {
                    if (iOrdinal2 != 1) {
                        if (iOrdinal2 != 2) {
                            if (iOrdinal2 == 3) {
                                f = 1.0f;
                            } else {
                                if (iOrdinal2 != 4) {
                                    ByteSwitchVisitor.unsupported();
                                    return null;
                                }
                                f = -1.0f;
                            }
                        } else {
                            f = -1.0f;
                        }
                    } else {
                        f = 1.0f;
                    }
                } else {
                    f = 0.0f;
                }
                // These three values are the pointer input keys.
                Object[] objArr = new Object[3];
                objArr[0] = Boolean.valueOf(z);
                objArr[1] = slideDirection;
                int i = this.threshold;
                objArr[2] = Integer.valueOf(i);
                // Non-short-circuit | makes every changed call run, so each input is compared and
                // recorded on every composition.
                boolean changed = composer.changed(z2) | composer.changed(dragStartState) | composer.changed(f);
                Animatable scrollState = this.scrollState;
                boolean changed2 = changed | composer.changedInstance(scrollState) | composer.changed(i) | composer.changed(dragState) | composer.changed(gestureConfig.ordinal());
                AnimationState animatableFloat = this.animatableFloat;
                boolean changed3 = composer.changedInstance(animatableFloat) | changed2 | composer.changed(dragEndState) | composer.changedInstance(taskScope) | composer.changed(handlerState) | composer.changed(dragCancelState);
                Object objP2 = composer.rememberedValue();
                // A new handler is built on first composition or when any input changed; otherwise
                // the remembered one is reused.
                if (changed3 || objP2 == empty) {
                    SwipeGestureHandler swipeGestureHandler = new SwipeGestureHandler(z2, dragStartState, f, i, scrollState, animatableFloat, dragEndState, taskScope, dragState, gestureConfig, handlerState, dragCancelState);
                    composer.updateRememberedValue(swipeGestureHandler);
                    objP2 = swipeGestureHandler;
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objP2;
                androidx.compose.ui.input.pointer.PointerEvent defaultInput = PointerInputs.DEFAULT_INPUT;
                Modifier modifierChainD = modifierChain.then(new SuspendPointerInputElement(null, null, objArr, pointerInputEventHandler));
                composer.endReplaceGroup();
                return modifierChainD;
            }
        }
        // Disabled or None direction: the Modifier passes through unchanged.
        composer.endReplaceGroup();
        return modifierChain;
    }
}
