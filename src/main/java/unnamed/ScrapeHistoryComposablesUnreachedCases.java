package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.WebDavBrowseViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

/**
 * KEPT OUT OF THE BUILD. Parts of the merged composable lambda ScrapeHistoryComposables that nothing in the tree creates
 * (the creators make kinds 0, 4, 9, 10, 20, 21, 22, 23 and 25) and whose code needs classes the tree lacks, moved here
 * verbatim: case 5 (0 is back) (16 and 18, a56's SourcePickerButton / FieldSourceRow restarts, are back) (case 10, the Miuix navigation host's lambda, is in ScrapeHistoryComposablesLibraryCases) (1, 3, 7, 8, 11, 12, 13, 15, 17, 19, 24 and 25 are back) (6 and 14, the titled sheets, are back) (other screens' composables: home, sources, online artist, review
 * sheet rows, WebDAV, downloads ...). The default branch (WebDAV browser content) is back in ScrapeHistoryComposables. Their owners can put
 * them back once the types they name exist and something creates them.
 * Lines are exactly as ScrapeHistoryComposables.java had them; this file is a record and does not compile on its own.
 */
final class ScrapeHistoryComposablesUnreachedCases {
    Object invoke(byte kind, Object firstArg, Object secondArg) {
        switch (kind) {
    // ---- case 5 (lines as ScrapeHistoryComposables.java had them)
            case 5: {
                Function0 onClick = (Function0) capturedL;
                Modifier modifier = (Modifier) capturedM;
                Descriptor descriptor = (Descriptor) capturedN;
                ItemColors colors = (ItemColors) capturedK;
                Composer composer5 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                BoxFormatter.Item(onClick, modifier, descriptor, colors, composer5, dx2.A(1));
                return Unit.INSTANCE;
            }
// END of moved cases
        }
        return null;
    }
// case 0: back in ScrapeHistoryComposables.

}
