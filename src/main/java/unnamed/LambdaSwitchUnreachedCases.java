package unnamed;

import top.yukonga.miuix.kmp.basic.SnackbarKt;
import top.yukonga.miuix.kmp.basic.SnackbarHostState;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.internal.ArrayListSerializer;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.collection.ScatterSetWrapper;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.media3.exoplayer.Renderer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.serialization.json.Json;
import kotlin.collections.MapsKt;

/**
 * KEPT OUT (record, not in the build): LambdaSwitch cases 13 and 15, moved verbatim by the lead's 05:30 rule (nothing
 * in the tree creates these kinds). Each calls a composable that is not in the tree and that no jar here holds:
 * 13 JsonUtils2.listStateContent, 15 rf3.j.h (content handing its captured value to a composable singleton; no library
 * lambda has this shape). No caller shows what these composables draw.
 */
final class LambdaSwitchUnreachedCases {
    Object invoke(byte kind, Object target, Object first, Object second) {
        switch (kind) {
            case 13:
                ListState this$015 = (ListState) this.target;
                Composer $composer7 = (Composer) first;
                ((Integer) second).getClass();
                JsonUtils2.listStateContent(this$015, $composer7, dx2.A(9));
                return Unit.INSTANCE;
            case 15:
                Object cover = this.target;
                Composer $composer10 = (Composer) first;
                int changed3 = (Integer) second;
                if ($composer10.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    rf3.j.h(cover, $composer10, 0);
                    return Unit.INSTANCE;
                }
                $composer10.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        return null;
    }
}
