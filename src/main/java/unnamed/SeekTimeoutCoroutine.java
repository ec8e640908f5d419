/*
 * Suspend lambda with two behaviours chosen by kind. Kind 0 reads a callback from one MutableState
 * and, if it is set, passes it a timeout in milliseconds derived from the integer in a second
 * state and from scale. Kind 1 sets a FloatValue to what its receiver yields at scale. invoke
 * builds a fresh instance through create and runs invokeSuspend at once, returning Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SeekTimeoutCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final byte kind;
    public final float scale;
    public Object sourceState;
    public final Object target;

    public SeekTimeoutCoroutine(float f, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 0;
        this.scale = f;
        this.sourceState = mutableState;
        this.target = mutableState2;
    }

    /**
     * Leaves sourceState null. create fills it with the receiver, so a kind 1 instance must come
     * from create before invokeSuspend runs.
     */
    public SeekTimeoutCoroutine(FloatValue floatValue, float f, Continuation continuation) {
        super(2, continuation);
        this.kind = (byte) 1;
        this.target = floatValue;
        this.scale = f;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        float f = this.scale;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                return new SeekTimeoutCoroutine(f, (MutableState) this.sourceState, (MutableState) obj2, continuation);
            default:
                SeekTimeoutCoroutine seekTimeoutCoroutine = new SeekTimeoutCoroutine((FloatValue) obj2, f, continuation);
                seekTimeoutCoroutine.sourceState = obj;
                return seekTimeoutCoroutine;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SeekTimeoutCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                ((SeekTimeoutCoroutine) create((Continuation) obj2, (NoSource) obj)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                MutableState holder = (MutableState) this.sourceState;
                SeekSpec seekSpec = SeekDefaults.DEFAULT;
                Function1 callback = (Function1) holder.getValue();
                if (callback != null) {
                    // Estimated duration in ms plus a fixed margin, never below 5000 ms
                    long timeout = (long) (float) Math.ceil(((Number) ((MutableState) obj2).getValue()).intValue() / f / 30.0f
                            * 1000.0f) + 1300L;
                    // Example: a value of 300 with scale 1 gives 300/1/30*1000 = 10000, plus 1300
                    // = 11300 ms. A value of 30 with scale 2 gives 500 + 1300 = 1800, which is
                    // raised to 5000. With scale 0 and a positive value the quotient is infinite,
                    // the cast saturates at Long.MAX_VALUE, adding 1300 wraps negative, and the
                    // clamp returns 5000.
                    long clamped = timeout < 5000L ? 5000L : timeout;
                    callback.invoke(new Long(clamped));
                }
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                NoSource noSource = (NoSource) this.sourceState;
                ((FloatValue) obj2).value = noSource.valueAt(f);
                return unit;
        }
    }
}
