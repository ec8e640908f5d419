package unnamed;

/**
 * KEPT OUT OF THE BUILD. A case of ProviderByIndex's switch whose body calls an R8 library holder (p30.C(), not
 * identified), moved here verbatim so the rest of ProviderByIndex compiles. Nothing in the tree creates tag 19.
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
