package unnamed;

/**
 * KEPT OUT OF THE BUILD. A case of ProviderByIndex's switch whose body calls an R8 library holder, moved here verbatim
 * so the rest of ProviderByIndex compiles: tag 19 = compose-ui-graphics PathComponent$pathMeasure$2, the lazy
 * `{ PathMeasure() }` (javap: its invoke() is only invokestatic AndroidPathMeasure_androidKt.PathMeasure(); p30 holds
 * compose-ui statics, p30.n = RectangleShape). Nothing in the tree creates tag 19.
 * Lines are exactly as ProviderByIndex.java had them.
 */
final class ProviderByIndexLibraryCases {
    static Object invoke(byte kind) {
        switch (kind) {
    // ---- case 19 (lines as ProviderByIndex.java had them)
            case 19:
                return p30.C();
            default:
                throw new IllegalStateException();
        }
    }
}
