package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.alvetra.player.feature.sources.SourcesViewModel;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.MutexImpl;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

/**
 * KEPT OUT OF THE BUILD. Cases of the merged lambda ContentComposer still to go back, moved verbatim. Nothing in the
 * first commit creates them (its one creator, HomeScreenContent, makes kind 5). 0 (the offset overlay) is back
 * (OffsetOverlay, DrawCallback 3, GestureHandlers.DEFAULT, Modifiers.BASE, Boxes written). Left, with what each lacks:
 * 1 (SourceState, SourceItem, ItemBinding 1), 10 (EmptyStates.show and SearchState.results: the tree's SearchState is the
 * online search's state, with no result list); 13 (the sources add button) is back in ContentComposer. Of these, 0, 1 and 10 are named only here
 * (git grep fff8a86): what the overlay draws, what ItemBinding 1 binds and which search's results 10 counts, no line says.
 * Library-internal cases are in ContentComposerLibraryCases.java.
 * Lines are exactly as ContentComposer.java had them; this file is a record and does not compile on its own.
 */
final class ContentComposerUnreachedCases {
    Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
    // ---- case 1 (lines 86-90 of ContentComposer.java, as it had them)
            case 1: {
                SourceState state = (SourceState) captured;
                SourceItem item = (SourceItem) first;
                return new ItemBinding(third, state, item, (byte) 1);
            }
    // ---- case 10 (lines 239-251 of ContentComposer.java, as it had them)
            case 10: {
                SearchState searchState = (SearchState) captured;
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) first;
                Composer composer = (Composer) second;
                int flags = (Integer) third;
                if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
                    // The message embeds the current size of the result list.
                    EmptyStates.show(HashUtil.concat("未找到匹配 · ", searchState.results.size(), " 首"), "修改搜索词或重新匹配", composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
    // cases 14 and 15 moved back to ContentComposer.java (S4-COLL: the Statistics route's cards create them)
        }
    }
}
