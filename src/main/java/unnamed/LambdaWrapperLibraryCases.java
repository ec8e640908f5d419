package unnamed;

import kotlin.jvm.functions.Function2;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * KEPT OUT (record, not in the build): kinds of LambdaWrapper that nothing in the tree creates
 * (the tree creates kinds 9, 11 and, in a kept-out record file, 10) and whose code needs classes the tree lacks, moved
 * verbatim. Library restarts. They parse; they do not compile.
 */
final class LambdaWrapperLibraryCases {
    public final Object arg0;
    public final Object arg1;
    public final int changed;
    public final Object arg2;
    public final byte kind;

// ---- LambdaWrapper.java lines 25-35 (the kind-8 constructor; nothing calls it) ----
    /**
     * Kind 8. Here changed carries a plain int argument for drawPathItem, not a change mask. The
     * flags parameter is ignored.
     */
    public LambdaWrapperLibraryCases(PathItem arg0, Object arg1, int changed, Object arg2, int flags) {
        this.kind = 8;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
    }

    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int changed = this.changed;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Unit unit = Unit.INSTANCE;
        Object arg0 = this.arg0;
        switch (kind) {
// ---- LambdaWrapper.java lines 91-99 of the file after the moves above (kind 8: the restart of compose-foundation LazyLayoutItemContentFactoryKt.SkippableItem (library)) ----
            case 8: {
                PathItem item = (PathItem) arg0;
                Composer composer = (Composer) p0;
                // Kinds 8 and 13 pass a fixed updateChanged(1), because changed holds call data
                // here rather than flags.
                int flags = ComposeFlags.updateChanged(1);
                MathUtil2.drawPathItem(item, arg1, changed, arg2, composer, flags);
                return unit;
            }
// ---- LambdaWrapper.java lines 200-207 (kind 10: lifecycle observer effect restart; its only creator is the kept-out PlayerComposeUtilsLibraryCopies) ----
            case 10: {
                Lifecycle.Event event = (Lifecycle.Event) arg0;
                LifecycleOwner source = (LifecycleOwner) arg1;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) p0;
                PlayerComposeUtils.LifecycleObserverEffect(event, source, callback, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
// ---- LambdaWrapper.java lines 216-222 (kind 12: saveable slot holder content restart (library)) ----
            case 12: {
                SlotHolder holder = (SlotHolder) arg0;
                ComposableLambdaImpl content = (ComposableLambdaImpl) arg2;
                Composer composer = (Composer) p0;
                holder.Content(arg1, content, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
// ---- LambdaWrapper.java lines 256-263 (kind 17: keyed content restart (library)) ----
            case 17: {
                KeyedContent keyedContent = (KeyedContent) arg0;
                Object[] keys = (Object[]) arg1;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) p0;
                keyedContent.Content(keys, callback, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
        }
        return null;
    }
}
