/*
 * Function reference that exposes Kotlin's isNotBlank as a one-argument function object, shared
 * through a single INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class IsNotBlankFunction extends FunctionReferenceBase
        implements Function1 {
    public static final IsNotBlankFunction INSTANCE =
            new IsNotBlankFunction(1, StringsKt.class,
                    "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    public IsNotBlankFunction(int arity, Class owner,
                              String name, String signature,
                              int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object value) {
        String text = (String) value;
        // Fails at once with a NullPointerException on a null argument.
        text.getClass();
        // Returns a boxed Boolean: true for "a", false for "" or "  ".
        return !StringsKt.isBlank(text);
    }
}
