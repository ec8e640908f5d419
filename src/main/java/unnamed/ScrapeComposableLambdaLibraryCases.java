package unnamed;

// ---- ScrapeComposableLambda.java lines 6, 8 (moved verbatim; imports used only by case 0) ----
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * KEPT OUT OF THE BUILD (record): ScrapeComposableLambda mode 0 moved here verbatim. It is compose-foundation's
 * `LazyListIntervalContent$stickyHeader$1` (javap -p -c, foundation 1.9.4: fields $content, the header's
 * `LazyItemScope.(Int) -> Unit` content (a Function4), and $headerIndex, an int; invoke(LazyItemScope, Composer, int)
 * ORs 4 or 2 into the changed bits by Composer.changed(scope) when (changed & 6) == 0, runs while
 * shouldExecute((changed & 19) != 18, changed & 1), and calls $content.invoke(scope, headerIndex, composer,
 * changed & 14)): the item lambda LazyListScope.stickyHeader adds; here target = $content and changedFlags =
 * $headerIndex. Nothing in the tree creates mode 0. Original line numbers in the block header; this file is a record
 * and does not compile on its own (kind, unit, unchangedBit, forceFalse, flags, owner are ScrapeComposableLambda.invoke's
 * locals).
 */
final class ScrapeComposableLambdaLibraryCases {
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            // ---- ScrapeComposableLambda.java lines 33-51 (moved verbatim; invoke case 0) ----
            case 0:
                ComposableLambdaImpl wrapper = (ComposableLambdaImpl) owner;
                LazyItemScope scope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // If no bit in 6 is set, the scope's change state is worked out here. It becomes 4
                // when composer.f reports the scope, otherwise 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : unchangedBit;
                }
                // The body runs unless intValue & 19 is exactly 18; in that case composer.X() is
                // called instead. The low bit is passed on separately.
                if (composer.shouldExecute((intValue & 19) != 18 ? true : forceFalse, intValue & 1)) {
                    // Only the bits in 14 of the computed flags reach render.
                    wrapper.invoke(scope, flags, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
