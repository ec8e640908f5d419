/*
 * Suspend lambda of three parameters that records a drag start: it emits a new
 * DragInteraction.Start, keeps that interaction in loadingState, sets successState to true and
 * errorState to false, and sets progress to 0. invoke builds a fresh instance bound to the given
 * continuation and runs its body at once, so nothing here suspends.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.foundation.interaction.DragInteraction;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class LoadingStateContinuation extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final MutableInteractionSource repository;
    public final MutableState loadingState;
    public final MutableState successState;
    public final MutableState errorState;
    public final MutableFloatState progressSetter;

    public LoadingStateContinuation(MutableInteractionSource repository, MutableState loadingState,
                                    MutableState successState, MutableState errorState,
                                    MutableFloatState progressSetter,
                                    Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
        this.loadingState = loadingState;
        this.successState = successState;
        this.errorState = errorState;
        this.progressSetter = progressSetter;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object completion) {
        long dragOffsetX = ((Offset) offset).getPackedValue();
        Continuation cont = (Continuation) completion;
        // A new instance for each call leaves this object's continuation untouched; neither the
        // scope argument nor the offset is passed to it.
        LoadingStateContinuation suspendLambda = new LoadingStateContinuation(this.repository, this.loadingState, this.successState, this.errorState, this.progressSetter, cont);
        Unit unit = Unit.INSTANCE;
        suspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        // Rethrows if the resume value is a failed Result, before any state is touched.
        ResultKt.throwOnFailure(arg);

        DragInteraction.Start initialState = new DragInteraction.Start();
        // tryEmit does not suspend; if the source cannot take the interaction at once it returns
        // false and nothing is emitted, yet the states below are still set.
        this.repository.tryEmit(initialState);
        this.loadingState.setValue(initialState);
        this.successState.setValue(true);
        this.errorState.setValue(false);
        this.progressSetter.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
