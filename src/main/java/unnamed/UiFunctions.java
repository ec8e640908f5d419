/*
 * Holds two static entry points for the home screen. The first is a composable that, inside a
 * restart group, copies two flags and the results of four supplier lambdas into a LayoutState. The
 * second is a suspending function that runs one OffsetScope.animate call through a coroutine frame
 * with two states.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/** Functions of the home screen's layout: its composable (restarted through HomeScreenLayout) and its offset animation. */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** Keeps the values it is composed with in [settlement]; restarted through HomeScreenLayout. */
    public static final void screenLayout(LayoutState settlement, boolean power, Function0 tracks, Function0 postIndexes, boolean action, Function0 width, Function0 currentState, Composer composer, int changed) {
        // The key identifies this restart group, and endRestartGroup returns a scope only when
        // composition may need to run the group again.
        composer.startRestartGroup(-1406214557);
        settlement.power = power;
        settlement.action = action;
        // The suppliers are invoked on every run, so settlement holds their current results rather
        // than the lambdas themselves.
        settlement.tracks = tracks.invoke();
        settlement.postIndexes = postIndexes.invoke();
        settlement.width = width.invoke();
        settlement.currentState = currentState.invoke();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // A rerun goes through HomeScreenLayout with the same arguments and changed mask, so
            // the suppliers are called again and give fresh values.
            restartScope.updateScope(new HomeScreenLayout(settlement, power, tracks, postIndexes, action, width, currentState, changed));
        }
    }

    /** Animates [scope]'s offset from startOffset to targetOffset (OffsetScope.animate); OffsetContinuation is its frame. */
    public static final Object animateOffset(OffsetScope scope, float startOffset, float targetOffset, Function0 spec, Function1 content, Continuation continuation) {
        OffsetContinuation frame;
        // A set sign bit in label marks a frame being resumed after suspension; clearing it
        // restores label 1 so the switch goes to case 1. Any other continuation gets a new frame
        // that wraps it.
        if (continuation instanceof OffsetContinuation && (((OffsetContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (OffsetContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new OffsetContinuation(continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                frame.scope = scope;
                frame.content = content;
                frame.spec = spec;
                // The LongRef is a new mutable box passed to animate; keeping it in the frame lets
                // it outlive a suspension.
                frame.layout = new Ref.LongRef();
                frame.startOffset = startOffset;
                frame.targetOffset = targetOffset;
                // The label must be 1 before animate runs, so that a resume after suspension lands
                // in case 1 instead of starting the animation again.
                frame.label = 1;
                if (scope.animate(startOffset, targetOffset, spec, content, frame.layout, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
