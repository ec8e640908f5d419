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
 * KEPT OUT (record, not in the build; H7, lead's 05:30 rule): kinds of LambdaWrapper that nothing in the tree creates
 * (the tree creates kinds 9, 11 and, in a kept-out record file, 10) and whose code needs classes the tree lacks, moved
 * verbatim. App composable restarts whose composables are not in the tree. They parse; they do not compile.
 */
final class LambdaWrapperUnreachedCases {
    public final Object arg0;
    public final Object arg1;
    public final int changed;
    public final Object arg2;
    public final byte kind;


    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        int changed = this.changed;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Unit unit = Unit.INSTANCE;
        Object arg0 = this.arg0;
        switch (kind) {
        }
        return null;
    }

    // kind 11 (restart of StreamsScreens.ArtistScreen, whose code moved to StreamsScreensUnreachedCases):
    void kind11() {
        switch (0) {
            case 11: {
                OnlineArtistViewModel model = (OnlineArtistViewModel) arg1;
                Function0 onClick = (Function0) arg0;
                Function1 callback = (Function1) arg2;
                Composer composer = (Composer) p0;
                StreamsScreens.ArtistScreen(model, onClick, callback, composer, ComposeFlags.updateChanged(changed | 1));
                return unit;
            }
        }
    }
}
