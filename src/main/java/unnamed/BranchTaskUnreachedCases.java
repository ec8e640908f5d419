package unnamed;

import kotlin.jvm.functions.Function0;
import android.net.ConnectivityManager;
import com.alvetra.player.feature.scrape.ScrapeReviewViewModel;
import com.alvetra.player.feature.scrape.ScrapeViewModel;
import com.alvetra.player.feature.sources.LxScriptsViewModel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import androidx.collection.MutableScatterMap;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.foundation.gestures.ScrollConfig;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.foundation.relocation.BringIntoViewResponderNode;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.hapticfeedback.PlatformHapticFeedback;
import androidx.compose.ui.unit.IntRect;
import androidx.lifecycle.ViewModelKt;
import androidx.work.impl.constraints.NetworkRequestConstraintController;
import io.ktor.utils.io.ReaderScope;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import androidx.compose.ui.geometry.Rect;

/**
 * KEPT OUT (record, not in the build; H7, lead's 05:30 rule): cases of BranchTask that nothing in the tree creates
 * (the tree creates kinds 6, 21 and 24 only; 21 and 16 are back in BranchTask) and whose code needs classes the tree lacks, moved verbatim.
 * App code. They parse; they do not compile.
 */
final class BranchTaskUnreachedCases {
    static Object invoke(byte mode, Object context, Object source, Object holder) {
        switch (mode) {
// ---- BranchTask.java lines 194-204 (app code (request options submit)) ----
            case 7:
                MutableState inputState = (MutableState) this.context;
                LibraryRepository libraryRepository2 = (LibraryRepository) this.source;
                RequestOptions requestOptions = (RequestOptions) this.holder;
                // Submits only a non-null input, but clears the state in both cases.
                String str = (String) inputState.getValue();
                if (str != null) {
                    LibraryRepository.submit(libraryRepository2, str, null, requestOptions.mode, 2);
                }
                inputState.setValue(null);
                return Unit.INSTANCE;
        }
        return null;
    }
}
