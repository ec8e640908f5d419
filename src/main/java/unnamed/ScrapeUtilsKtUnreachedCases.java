// Kept out of the build: code moved verbatim from ScrapeUtilsKt.java (original line ranges before each block). Every
// function is back in ScrapeUtilsKt; left are the static singletons no line reads, whose bodies no file holds.
package unnamed;

final class ScrapeUtilsKtUnreachedCases {
// ---- ScrapeUtilsKt.java lines 145-149 (moved verbatim; unused static fields DEFAULT_INSTANCE and four composable singletons, H6) ----
    public static final ef0 DEFAULT_INSTANCE = new ef0(null);
    public static final ComposableLambdaImpl LAMBDA_1915518804;
    public static final ComposableLambdaImpl LAMBDA_M586246275;
    public static final ComposableLambdaImpl LAMBDA_1219890279;
    public static final ComposableLambdaImpl LAMBDA_M1442385762;

// ---- ScrapeUtilsKt.java lines 165-174 (moved verbatim; their static initialisers, H6) ----
        // The int given to each jj0 matches the number in its field name, with M standing for
        // minus. Keep the two in step when changing either.
        nj0 body1915518804 = new nj0((byte) 21);
        LAMBDA_1915518804 = new ComposableLambdaImpl(1915518804, false, body1915518804);
        mj0 bodyM586246275 = new mj0((byte) 28);
        LAMBDA_M586246275 = new ComposableLambdaImpl(-586246275, false, bodyM586246275);
        mj0 body1219890279 = new mj0((byte) 29);
        LAMBDA_1219890279 = new ComposableLambdaImpl(1219890279, false, body1219890279);
        pj0 bodyM1442385762 = new pj0((byte) 0);
        LAMBDA_M1442385762 = new ComposableLambdaImpl(-1442385762, false, bodyM1442385762);

}
