/*
 * Function reference to OnTimeout.register, applied as the registration step of a select's timeout
 * clause.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.selects.OnTimeout;
import kotlinx.coroutines.selects.SelectImplementation;

public final class SelectTimeoutRegister extends FunctionReferenceBase implements ThreeArgFunction {
    /**
     * Arity 3: the OnTimeout, the select instance and an unused parameter.
     */
    public static final SelectTimeoutRegister INSTANCE = new SelectTimeoutRegister(3, OnTimeout.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        OnTimeout timeout = (OnTimeout) obj;
        SelectImplementation select = (SelectImplementation) obj2;
        long timeMillis = timeout.timeMillis;
        Unit unit = Unit.INSTANCE;
        // A timeout of zero or less completes the clause immediately by setting the select's
        // result to Unit.
        if (timeMillis <= 0) {
            select.result = unit;
            return unit;
        }
        TimeoutAction action = new TimeoutAction(select, timeout, (byte) 1);
        select.getClass();
        CoroutineContext context = select.context;
        // Schedules TimeoutAction through the Delay of the select's own context. The returned
        // handle is kept on the select so it can be disposed of if another clause wins.
        select.handle = DelaySupport.delayOf(context).invokeOnTimeout(timeMillis, action, context);
        return unit;
    }

    public SelectTimeoutRegister(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
