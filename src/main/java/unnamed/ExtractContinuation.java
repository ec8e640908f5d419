package unnamed;

import java.io.File;

public final class ExtractContinuation extends op0 {
    public String name;
    public File file;
    public String path;
    public y01 target;
    public Object result;
    public int label;
    public final tr2 owner;

    public ExtractContinuation(tr2 owner, op0 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * Stores the result and sets label's sign bit. It then re-enters owner.e, whose FetchException
     * passes through here.
     */
    @Override
    public final Object r(Object result) throws FetchException {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, null, null, this);
    }
}
