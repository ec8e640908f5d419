package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps ScriptEngine.resolveMusicUrl's state across suspension. context holds a value that has to
 * survive resumption.
 */
public final class SuspendFunctionContinuation2 extends ContinuationImpl {
    public AudioQuality context;
    public Object result;
    public int label;
    public final ScriptEngine owner;

    public SuspendFunctionContinuation2(ScriptEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit flags this as a resumed call. Real arguments live in this object, so nulls
        // are passed.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveMusicUrl(null, null, null, this);
    }
}
