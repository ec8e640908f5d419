/*
 * Holds the suspended state of JsonUtils2.decode, keeping result, decoder and label between calls;
 * invokeSuspend resumes by calling decode again with this object.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DecoderContinuation extends ContinuationImpl {
    public Object result;
    public CharsetDecoder decoder;
    public int label;

    public DecoderContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under Kotlin's coroutine convention, the sign bit of label tells the re-entered decode
        // that this is a resume and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return JsonUtils2.decode(null, null, this);
    }
}
