package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import com.alvetra.player.feature.home.OnlineArtistViewModel;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import com.alvetra.player.feature.sources.OnlineSearchViewModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlinx.serialization.internal.ObjectSerializer;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProviderImpl;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.node.TailModifierNode;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.ViewModelKt;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNames;
import kotlinx.serialization.json.internal.JsonEncodingException;
import androidx.compose.ui.node.LayoutNode;

/**
 * KEPT OUT (record, not in the build; H7, lead's 05:30 rule): types of TaskDispatcher2 that nothing in the tree creates
 * (the tree creates 8 SongsLibraryContent, 10 ComposeLambda2, 2 only ElementLookup, a kotlinx-serialization copy) and whose
 * code needs classes the tree lacks, moved verbatim. App code. They parse; they do not compile. Type 15 (the online
 * artist's play-all: setArtists is OnlineArtistViewModel.setSongs) is back in TaskDispatcher2, and so are 21 (SheetState
 * position), 27 and 28 (ScrapeTag), 9 (ScopedTask 10), 16 (loadArtist) and 17 (LoadMoreTask). Type 22 cannot compile as Java.
 */
final class TaskDispatcher2UnreachedCases {
    public final byte type;
    public final Object first;
    public final Object second;

    public final Object invoke() {
        byte type = this.type;
        Map map = MapsKt.emptyMap();
        String str = "";
        Object obj3 = str;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        Object obj = this.first;
        Object obj2 = this.second;
        switch (type) {
// ---- TaskDispatcher2.java lines 472-479 (type 22: app code (sheet state)) ----
            case 22:
                {
                    Density density = (Density) obj;
                    SheetState sheetState = (SheetState) obj2;
                    // Height left above the peek offset, converted to dp.
                    float height = density.toDp(sheetState.containerHeight.getIntValue() - sheetState.peekOffset);
                    return new Dp(height);
                }
        }
        return null;
    }
}
