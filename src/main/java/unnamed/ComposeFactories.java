/*
 * Adapts a Java call with nullable arguments to the default-mask form of LazyRow. Each null
 * argument sets its own bit in the mask, so the library picks its value instead.
 */
package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** A LazyRow (not reversed) whose null arguments take the library defaults, as do userScrollEnabled and reverseLayout. */
public final class ComposeFactories {
    private ComposeFactories() {
    }

    public static void lazyRow(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect,
            Function1 content, Composer composer, int changed) {
        // Bits follow parameter order from 1 upward, so 8 is reverseLayout and 128 is
        // userScrollEnabled, which overrides the passed flag. Example: a null modifier and a null
        // state give 8 | 128 | 1 | 2 = 139.
        int defaults = 8 | 128;
        if (modifier == null) defaults |= 1;
        if (state == null) defaults |= 2;
        if (contentPadding == null) defaults |= 4;
        if (horizontalArrangement == null) defaults |= 16;
        if (verticalAlignment == null) defaults |= 32;
        if (flingBehavior == null) defaults |= 64;
        if (overscrollEffect == null) defaults |= 256;
        // false fills the reverseLayout slot, but bit 8 is set, so the library default is used
        // anyway.
        LazyDslKt.LazyRow(modifier, state, contentPadding, false, horizontalArrangement, verticalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
