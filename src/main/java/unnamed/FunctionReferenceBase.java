package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Common base of the app's function-reference classes. Each subclass names the referenced
 * function (owner, name, JVM signature) and implements the matching FunctionN invoke.
 */
public abstract class FunctionReferenceBase extends FunctionReferenceImpl {

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
