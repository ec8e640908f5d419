package unnamed;

/**
 * Two static throw helpers the build's files call (R8 merged them into the class of media3's analytics listener
 * lambdas; those, its constructors and its invoke, are in ByteSwitchVisitorLibraryCases).
 */
public final class ByteSwitchVisitor {

    public static void throwUnsupported() {
        // Always throws; it never returns normally.
        throw new UnsupportedOperationException();
    }

    /** The default branch of a when over an enum: an ordinal it does not list. */
    public static void unsupported() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
