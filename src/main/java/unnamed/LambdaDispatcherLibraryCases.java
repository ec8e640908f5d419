package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData;
import androidx.compose.runtime.ComposeNodeLifecycleCallback;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.changelist.ComposerChangeListWriter;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import androidx.compose.ui.platform.AndroidComposeView;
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
 * KEPT OUT OF THE BUILD. Cases of LambdaDispatcher moved here verbatim so the rest of LambdaDispatcher compiles.
 * Library bodies: 4/5 (compose-foundation BoxWithConstraints measure + its scope; the scope impl is not
 * public), 8/9 (compose-foundation text context menu), 11 (compose-runtime recomposer slot cleanup), 14 (compose-runtime
 * ReusableContentHost deactivate), 15 (LazyVerticalGrid column sizes), 16/17 (lazy layout item content / measure),
 * 18 (SaveableStateHolder content over its registry holder, StateMapHolder: SaveableStateRegistryImpl is not public),
 * 25/26 (navigation3 entry hosts), default (compose-ui NodeCoordinator layer draw), 3 (javap: the restart of a
 * (Modifier, content) composable, X(modifier, content, composer, updateChangedFlags($changed | 1)); the only such
 * restarts in the jars here are compose-foundation's text context menu providers
 * DefaultTextContextMenuDropdownProvider_androidKt.ProvideDefaultTextContextMenuDropdown$lambda$1 and
 * PlatformDefaultTextContextMenuProviders_androidKt.ProvideBothDefaultProviders$lambda$7, next to the text context
 * menu bodies 8/9), 27 and 28 (restarts of a (manager, content) composable with changed 48, flags 49: the two
 * compose-foundation ContextMenu_androidKt.ContextMenuArea restarts $lambda$6 (TextFieldSelectionManager) and
 * $lambda$20 (SelectionManager); SelectionContainer's one call passes a rememberComposableLambda content and changed 48;
 * no other (value, content) composable in the jars here has a constant-48 caller; the first commit's type names there,
 * LifecycleEvent and ScreenModel, are its own guesses), 7 (the context menu's ContextMenuScope.Content$lambda$1: a
 * one-parameter member composable restart with flags 1; ContextMenuScope.Content is the only such member composable in
 * the jars here whose caller passes a constant, 0).
 * Cases 2 and 13 are back in LambdaDispatcher.
 * Nothing in the tree creates any of these kinds (the only creators: NavigationKt kind 21; kind 4 creates kind 5).
 * Lines are exactly as LambdaDispatcher.java had them; this file is a record and does not compile on its own.
 */
final class LambdaDispatcherLibraryCases {
    Object invoke(byte kind, Object input, Object payload, Object primary, Object secondary) {
        switch (kind) {
    // ---- case 4 (lines as LambdaDispatcher.java had them)
            case 4:
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) input;
                SizeBounds bounds = (SizeBounds) payload;
                // The inner kind-5 dispatcher carries a BoundedScope over this scope and the same
                // packed bounds, so the slot content sees the constraints the measure rule
                // receives.
                LambdaDispatcher inner = new LambdaDispatcher((ComposableLambdaImpl) secondary, new BoxWithConstraintsScopeImpl(scope, bounds.packed), (byte) 5);
                // The slot is subcomposed with ws6.a as its key, then measured against the same
                // packed bounds.
                return ((MeasurePolicy) primary).measure(scope, scope.subcompose(new ComposableLambdaImpl(-431986394, true, inner), unit), bounds.packed);
    // ---- case 5 (lines as LambdaDispatcher.java had them)
            case 5:
                Composer composer4 = (Composer) input;
                int flags4 = (Integer) payload;
                if (composer4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    ((ComposableLambdaImpl) secondary).invoke((BoxWithConstraintsScopeImpl) primary, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                break;
    // ---- case 8 (lines as LambdaDispatcher.java had them)
            case 8:
                ContextMenuSource menuSource = (ContextMenuSource) primary;
                Releasable releasable = (Releasable) secondary;
                Composer composer7 = (Composer) input;
                int flags7 = (Integer) payload;
                if (composer7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    // A new derived value is built only when f reports true for menuSource or P
                    // yields the EMPTY sentinel; otherwise the value from P is reused as is.
                    boolean sourceChanged = composer7.changed(menuSource);
                    Object remembered = composer7.rememberedValue();
                    if (sourceChanged || remembered == emptyValue) {
                        // The string is the JVM descriptor of a no-argument data() method
                        // returning TextContextMenuData.
                        remembered = DerivedStates.derive(new ViewModelAction2(0, menuSource, ContextMenuSource.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 5));
                        composer7.updateRememberedValue(remembered);
                    }
                    ContextMenuHost.show(releasable, (TextContextMenuData) ((MutableState) remembered).getValue(), composer7, 0);
                } else {
                    composer7.skipToGroupEnd();
                }
                break;
    // ---- case 9 (lines as LambdaDispatcher.java had them)
            case 9:
                Releasable releasable2 = (Releasable) primary;
                TextContextMenuData menuData = (TextContextMenuData) secondary;
                Composer composer8 = (Composer) input;
                ((Integer) payload).getClass();
                ContextMenuHost.show(releasable2, menuData, composer8, IntUtils.mixBits(1));
                break;
    // ---- case 11 (lines as LambdaDispatcher.java had them)
            case 11:
                int slotIndex = (Integer) input;
                Object slot = payload;
                ChannelState channelState = (ChannelState) primary;
                ChannelCollector channelCollector = (ChannelCollector) secondary;
                // Message2 only goes to pending, and ClosedMarker is ignored. Payload and ea5 are
                // first passed to noteRemoved with slotIndex, then accepted or sent c(). Any other
                // type is ignored.
                if (slot instanceof ComposeNodeLifecycleCallback) {
                    ComposeNodeLifecycleCallback card = (ComposeNodeLifecycleCallback) slot;
                    channelState.pending.add(card);
                } else if (!(slot instanceof ClosedMarker)) {
                    if (slot instanceof Payload) {
                        CoroutineDefaults.noteRemoved(channelCollector, slotIndex, slot);
                        channelState.accept((Payload) slot);
                    } else if (slot instanceof RecomposeScopeImpl) {
                        CoroutineDefaults.noteRemoved(channelCollector, slotIndex, slot);
                        ((RecomposeScopeImpl) slot).invalidate();
                    }
                }
                break;
    // ---- case 14 (lines as LambdaDispatcher.java had them)
            case 14:
                ReusableHost host = (ReusableHost) primary;
                Function2 content2 = (Function2) secondary;
                Composer composer12 = (Composer) input;
                int flags12 = (Integer) payload;
                if (composer12.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    Boolean bool = (Boolean) host.active.getValue();
                    boolean isActive = bool.booleanValue();
                    // f0 receives the boxed value before g checks the unboxed one; keep that
                    // order.
                    composer12.f0(bool);
                    boolean activeChanged = composer12.changed(isActive);
                    if (isActive) {
                        content2.invoke(composer12, 0);
                    } else {
                        // A nonzero l on the inactive path is reported with this message.
                        if (composer12.l != 0) {
                            ComposerChecks.report("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Inactive content: skip the group, or drop its slots when the state just changed
                        if (!composer12.getInserting()) {
                            if (activeChanged) {
                                // The group bounds g and h are read before the change is queued.
                                // The operation is pushed after syncLocation(false) and before
                                // removeSlots and G.t() run.
                                kz5 slotReader = composer12.G;
                                int groupStart = slotReader.g;
                                int groupEnd = slotReader.h;
                                ComposerChangeListWriter applyQueue = composer12.M;
                                applyQueue.getClass();
                                applyQueue.syncLocation(false);
                                applyQueue.changeList.operations.push(ug4.c);
                                CoroutineDefaults.removeSlots(groupStart, groupEnd, composer12.s);
                                composer12.G.t();
                            } else {
                                composer12.W();
                            }
                        }
                    }
                    // Once G.i reaches z while y is set, z goes back to -1 and y to false.
                    if (composer12.y && composer12.G.i == composer12.z) {
                        composer12.z = -1;
                        composer12.y = false;
                    }
                    composer12.endReplaceGroup();
                } else {
                    composer12.skipToGroupEnd();
                }
                break;
    // ---- case 15 (lines as LambdaDispatcher.java had them)
            case 15:
                Density density = (Density) input;
                SizeBounds bounds2 = (SizeBounds) payload;
                ColumnSpec columnSpec = (ColumnSpec) primary;
                Arrangement.Horizontal arrangement = (Arrangement.Horizontal) secondary;
                // An unbounded width is refused, since the column sizes are computed from
                // maxWidth.
                if (SizeBounds.maxWidth(bounds2.packed) == Integer.MAX_VALUE) {
                    ArgumentChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = SizeBounds.maxWidth(bounds2.packed);
                int spacingPx = density.toPx(arrangement.spacing());
                // positions has one entry per column size and is filled by arrange with
                // LayoutDir.Ltr fixed.
                int[] sizes = CollectionsKt.toIntArray(columnSpec.computeSizes(density, maxWidth, spacingPx));
                int[] positions = new int[sizes.length];
                arrangement.arrange(density, maxWidth, sizes, LayoutDirection.Ltr, positions);
                return new IntArrayPair(sizes, positions, (byte) 12);
    // ---- case 16 (lines as LambdaDispatcher.java had them)
            case 16:
                Composer composer13 = (Composer) input;
                int flags13 = (Integer) payload;
                if (composer13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    ItemContentHost contentHost = (ItemContentHost) primary;
                    ItemProvider provider = (ItemProvider) contentHost.providerState.current();
                    ItemSlot itemSlot = (ItemSlot) secondary;
                    Object key = itemSlot.key;
                    int index = itemSlot.index;
                    // The cached index may be stale; look the key up again
                    if (index >= provider.count() || !provider.keyAt(index).equals(key)) {
                        index = provider.indexOf(key);
                        if (index != -1) {
                            itemSlot.index = index;
                        }
                    }
                    if (index != -1) {
                        composer13.startReplaceGroup(-1664741271);
                        MathUtil2.drawPathItem(provider, contentHost.holder, index, itemSlot.key, composer13, 0);
                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(-1664505826);
                        composer13.endReplaceGroup();
                    }
                    // The disposal action is rebuilt only when h reports true for itemSlot or P
                    // yields EMPTY. The effect is keyed on the item key.
                    boolean slotChanged = composer13.changedInstance(itemSlot);
                    Object remembered2 = composer13.rememberedValue();
                    if (slotChanged || remembered2 == emptyValue) {
                        remembered2 = new ScopedSuspendAction(itemSlot, (byte) 12);
                        composer13.updateRememberedValue(remembered2);
                    }
                    PlayerHelpers.disposableEffect(key, (Function1) remembered2, composer13);
                } else {
                    composer13.skipToGroupEnd();
                }
                break;
    // ---- case 17 (lines as LambdaDispatcher.java had them)
            case 17:
                return ((MeasureBlock) secondary).measure(new ItemMeasureScope((ItemContentHost) primary, (SubcomposeMeasureScope) input), ((SizeBounds) payload).packed);
    // ---- case 25 (lines as LambdaDispatcher.java had them)
            case 25:
                NavEntry navEntry = (NavEntry) primary;
                ComposableLambdaImpl wrapper = (ComposableLambdaImpl) secondary;
                Composer composer20 = (Composer) input;
                ((Integer) payload).getClass();
                Analytics.NavEntryHost(navEntry, wrapper, composer20, IntUtils.mixBits(49));
                break;
    // ---- case 26 (lines as LambdaDispatcher.java had them)
            case 26:
                Composer composer21 = (Composer) input;
                int flags21 = (Integer) payload;
                if (composer21.shouldExecute((flags21 & 3) != 2 ? true : fallback, flags21 & 1)) {
                    ListUtils.ProvideSingleLocal(NavLocals.ENTRY.provides((NavEntryState) primary), ComposableLambdas.rememberLambda(202086060, new NavContent((NavHostState) secondary), composer21), composer21, 56);
                } else {
                    composer21.skipToGroupEnd();
                }
                break;
    // ---- default (lines as LambdaDispatcher.java had them)
            // Every kind not listed above lands here, including 29 and up.
            default:
                NodeCoordinator layerNode = (NodeCoordinator) primary;
                DeferredAction deferredAction = (DeferredAction) secondary;
                DrawCanvas canvas = (DrawCanvas) input;
                LayerHandle layerHandle = (LayerHandle) payload;
                ComposerScopeRef node = layerNode.getLayoutNode();
                // Only an attached node can observe its draw; otherwise mark the draw as pending
                if (node.isAttached()) {
                    // Canvas and layer are stored before reads are observed, and drawPending is
                    // cleared only after that. A detached node keeps its previous canvas and
                    // layer.
                    layerNode.canvas = canvas;
                    layerNode.layer = layerHandle;
                    OwnerSnapshotObserver snapshotObserver = ((AndroidComposeView) Owners.requireOwner(node)).getSnapshotObserver();
                    ReadCallback onDraw = NodeCoordinator.ON_DRAW;
                    snapshotObserver.observer.observeReads(layerNode, onDraw, deferredAction);
                    layerNode.drawPending = false;
                } else {
                    layerNode.drawPending = true;
                }
                break;
    // ---- case 3 (lines as LambdaDispatcher.java had them; compose-foundation text context menu provider restart: ProvideDefaultTextContextMenuDropdown$lambda$1 / ProvideBothDefaultProviders$lambda$7, (Modifier, content) then updateChangedFlags(1))
            case 3:
                Modifier modifier3 = (Modifier) primary;
                Function2 content = (Function2) secondary;
                Composer composer3 = (Composer) input;
                ((Integer) payload).getClass();
                Analytics.ComposeNode(modifier3, content, composer3, IntUtils.mixBits(1));
                break;
    // ---- case 7 (lines as LambdaDispatcher.java had them; compose-foundation ContextMenuScope.Content$lambda$1(ContextMenuScope, ContextMenuColors, int, Composer, int) by javap: Content(colors, composer, updateChangedFlags(1)); its one caller, ContextMenuUi_androidKt$ContextMenuColumnBuilder$1, passes changed 0; ItemContent = ContextMenuScope, ItemModel = ContextMenuColors)
            case 7:
                ItemContent itemContent = (ItemContent) primary;
                ItemModel itemModel = (ItemModel) secondary;
                Composer composer6 = (Composer) input;
                ((Integer) payload).getClass();
                itemContent.render(itemModel, composer6, IntUtils.mixBits(1));
                break;
    // ---- case 27 (lines as LambdaDispatcher.java had them; compose-foundation ContextMenu_androidKt.ContextMenuArea restart (manager, content) by javap: ContextMenuArea$lambda$6 (TextFieldSelectionManager) / ContextMenuArea$lambda$20 (SelectionManager))
            case 27:
                Lifecycle.Event lifecycleEvent = (Lifecycle.Event) primary;
                ComposableLambdaImpl wrapper2 = (ComposableLambdaImpl) secondary;
                Composer composer22 = (Composer) input;
                ((Integer) payload).getClass();
                MathUtil2.drawIconSlot(lifecycleEvent, wrapper2, composer22, IntUtils.mixBits(49));
                break;
    // ---- case 28 (lines as LambdaDispatcher.java had them; compose-foundation ContextMenu_androidKt.ContextMenuArea restart, the other of $lambda$6 / $lambda$20; SelectionContainer's one call passes a rememberComposableLambda content and changed 48, hence flags 49)
            case 28:
                ScreenModel screenModel = (ScreenModel) primary;
                ComposableLambdaImpl wrapper3 = (ComposableLambdaImpl) secondary;
                Composer composer23 = (Composer) input;
                ((Integer) payload).getClass();
                ScreenHost.render(screenModel, wrapper3, composer23, IntUtils.mixBits(49));
                break;
    // ---- case 18 (lines as LambdaDispatcher.java had them)
            case 18:
                Composer composer14 = (Composer) input;
                int flags14 = (Integer) payload;
                if (composer14.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    ((ComposableLambdaImpl) secondary).invoke((StateMapHolder) primary, composer14, 0);
                } else {
                    composer14.skipToGroupEnd();
                }
                break;
        }
        return null;
    }
}
