package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.Lifecycle;
import androidx.navigation3.runtime.NavEntry;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

/**
 * KEPT OUT (record, not in the build): cases of LambdaDispatcher that nothing in the tree creates and whose code needs
 * classes the tree lacks (or code that does not compile), moved verbatim under the lead's 05:30 rule. Case 13 restarts
 * BundleCopier.actionPanel(onClick, onAction), a composable that is not in the tree; no jar here has a composable of
 * that shape, and no caller shows what it draws. They parse; they do not compile.
 */
final class LambdaDispatcherUnreachedCases {
    static Object invoke(byte kind, Object primary, Object secondary, Object input, Object payload, boolean fallback) {
        switch (kind) {
            case 13:
                Function0 clickCallback3 = (Function0) primary;
                Function1 actionCallback = (Function1) secondary;
                Composer composer11 = (Composer) input;
                ((Integer) payload).getClass();
                BundleCopier.actionPanel(clickCallback3, actionCallback, composer11, IntUtils.mixBits(1));
                break;
        }
        return null;
    }
}
