// Kept out of the build (A10b, lead decisions 04:55/05:30): functions moved verbatim from AppHelpersKt.java that nothing in
// the tree calls (grep -rw over src/main/java and stubs). Original line ranges are given before each block.
package unnamed;

final class AppHelpersKtUnreachedCases {
// ---- AppHelpersKt.java lines 124-126 (moved verbatim) ----
    public static final ComposableLambdaImpl lambdaOne = new ComposableLambdaImpl(194951136, false, new UiLambdas((byte) 0));
    public static final ComposableLambdaImpl lambdaTwo = new ComposableLambdaImpl(-923775031, false, new SharedLambdas((byte) 10));
    public static final ComposableLambdaImpl lambdaThree = new ComposableLambdaImpl(50389790, false, new UiLambdas((byte) 6));

// ---- AppHelpersKt.java lines 937-941 (moved verbatim) ----
    public static Modifier applyStyleToken(Modifier modifier) {
        SnifferO token = StyleDefaults.TOKEN;
        float width = StyleDefaults.WIDTH;
        return modifier.then(new ShapedElement(token, 30.0F));
    }
}
