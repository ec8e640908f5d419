/*
 * Suspension state for owner.e: on resume it saves the result, sets the top bit of label without
 * clearing the lower bits, and calls owner.e again with null arguments and this continuation. The
 * other public fields are not written here.
 */
package unnamed;

import java.io.File;
import io.ktor.client.statement.HttpResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExtractContinuation extends ContinuationImpl {
    public String name;
    public File file;
    public String path;
    public HttpResponse target;
    public Object result;
    public int label;
    public final tr2 owner;

    public ExtractContinuation(tr2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws FetchException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, null, this);
    }
}
