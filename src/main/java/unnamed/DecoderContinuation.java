package unnamed;

import java.nio.charset.CharsetDecoder;

public final class DecoderContinuation extends op0 {
    public Object result;
    public CharsetDecoder decoder;
    public int label;

    public DecoderContinuation(np0 continuation) {
        super(continuation);
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters JsonUtils2.decode with this object.
        this.label |= Integer.MIN_VALUE;
        return JsonUtils2.decode(null, null, this);
    }
}
