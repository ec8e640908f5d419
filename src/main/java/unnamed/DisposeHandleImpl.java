package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.DisposableHandle;

/** A handle that runs its release action when disposed (BranchTask kind 10 disposes it after the dismiss). */
public final class DisposeHandleImpl implements DisposableHandle {
    public final Function0 onDispose;

    public DisposeHandleImpl(Function0 onDispose) {
        this.onDispose = onDispose;
    }

    @Override
    public void dispose() {
        onDispose.invoke();
    }
}
