// Kept out of the build (record file): lines moved verbatim from CompositionLocals.java that nothing in the
// tree calls (grep -rw over src and stubs) and that need classes the tree lacks. Original line ranges before each block.
package unnamed;

final class CompositionLocalsLibraryCopies {
// ---- CompositionLocals.java lines 12-12 thirdLocal-field (moved verbatim) ----
    public static final StaticProvidableCompositionLocal thirdLocal;

// ---- CompositionLocals.java lines 25-28 thirdLocal-init (moved verbatim) ----
        // thirdLocal is the only one built on a static factory and StaticCompositionLocal. Every
        // other local gets its own DefaultValueFactory wrapped in LocalDefinition.
        StaticValueFactory staticFactory = new StaticValueFactory((byte) 17);
        thirdLocal = new StaticProvidableCompositionLocal(staticFactory);
}
