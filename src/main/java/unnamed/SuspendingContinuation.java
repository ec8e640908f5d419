/*
 * Keeps the resume state of a suspended RateLimiter.waitForInterval call. When resumed it stores
 * the result in input, sets the sign bit of flags, and calls waitForInterval again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation
        extends ContinuationImpl
{
    public final RateLimiter    host;
    public Object               input;
    public int                  flags;

    public
    SuspendingContinuation (
        RateLimiter    host,
        ContinuationImpl    resume)
    {
        super(resume);
        this.host = host;
    }

    @Override
    public final
    Object invokeSuspend (Object paramT)
    {
        this.input = paramT;
        this.flags |= Integer.MIN_VALUE;
        return this.host.waitForInterval(this);
    }
}
