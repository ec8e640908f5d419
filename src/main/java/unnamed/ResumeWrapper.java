/*
 * ResumeWrapper is the continuation frame for SettingsStore.read. On resume it stores the result,
 * sets the top bit of state, and calls read again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWrapper extends ContinuationImpl {
    public final SettingsStore owner;
    public int state;
    public Object value;

    public ResumeWrapper(SettingsStore keys, SuspendFrame completion) {
        super(completion);
        this.owner = keys;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.read(null, this);
    }
}
