// Kept out of the build (S3 H2, lead rule 3): cases 1, 2 and default of ComposableContent2 (configure hints / sync row),
// moved verbatim. Cases 1 and 2 were created only by HomeScreenContent variant 1 (now in HomeScreenContentUnreachedCases, a
// record); nothing creates the default. They need sl3.hintRow / ActionRows.item, which the tree lacks. The live creator
// (HomeScreenContent variant 0) makes case 0. Lines are exactly as ComposableContent2.java had them; this file is a record and does not compile on its own.
// Line numbers in the block markers are those of the source file at the time of its move (moves ran one after another).
package unnamed;

final class ComposableContent2UnreachedCases {
    Object invoke(byte kind, Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
    // ---- case 1 (ComposableContent2.java lines 36-47, moved verbatim)
            case 1: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    sl3.hintRow("\u586b\u5199\u670d\u52a1\u5730\u5740\u3001\u6a21\u578b\u548c API Key", action, composer, 438);
                } else {
                    composer.skipGroup();
                }
                return result;
            }

    // ---- case 2 (ComposableContent2.java lines 48-59, moved verbatim)
            case 2: {
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                scope.getClass();
                if (composer.shouldExecute((intValue & 0x11) != 16 ? true : flag, intValue & 1)) {
                    sl3.hintRow("\u914d\u7f6e\u5b8c\u6210\u540e\u7ee7\u7eed\u8865\u5145\u63a8\u8350", action, composer, 438);
                } else {
                    composer.skipGroup();
                }
                return result;
            }

    // (default branch moved back to ComposableContent2.java by /work/tools/H9/restore_cc2.py: SearchAndSyncContent mode 1 creates variant 3)

        }
        return null;
    }
}
