/*
 * Resumption frame for QuickJs.loadModules: invokeSuspend keeps the result in pendingResult, sets
 * resumeState's sign bit so the re-entered call treats the frame as resumed, and calls loadModules
 * again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.dokar.quickjs.QuickJs;
import com.dokar.quickjs.ModuleLoader;
import kotlin.coroutines.Continuation;

public final class ModuleLoadContinuation extends ContinuationImpl {
    public ModuleLoader loaderState;
    public ModuleQueue moduleList;
    public final QuickJs quickJs;
    public int resumeState;
    public Object pendingResult;

    public ModuleLoadContinuation(QuickJs quickJs, Continuation completion) {
        super(completion);
        this.quickJs = quickJs;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.quickJs.loadModules(null, this);
    }
}
