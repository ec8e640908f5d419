/*
 * Compose content lambda for the sync settings screen, invoked with padding values, a Composer and
 * change flags. It emits one scrolling column holding a section headed 连接配置, an optional status
 * line, an optional last-sync time and a section headed 同步内容. The caller owns the MutableStates,
 * scope and WebDavSyncService. This panel reads only the status, fallback and sync-time values
 * itself and hands the rest to the two section lambdas.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

public final class SyncStatusPanel implements ThreeArgFunction {

    public final boolean enabled;
    public final MutableState titleState;
    public final MutableState messageState;
    public final MutableState statusState;
    public final MutableState detailState;
    public final CoroutineScope theme;
    public final WebDavSyncService modifier;
    public final MutableState errorState;
    public final MutableState syncTimeState;
    public final State connectionState;
    public final State fallbackState;
    public final State lastSyncTime;

    /**
     * Argument order matters: the five states after the service go to errorState, syncTimeState,
     * connectionState, fallbackState and lastSyncTime in turn.
     */
    public SyncStatusPanel(boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, CoroutineScope coroutineScope, WebDavSyncService webDavSyncService, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9) {
        this.enabled = z;
        this.titleState = mutableState;
        this.messageState = mutableState2;
        this.statusState = mutableState3;
        this.detailState = mutableState4;
        this.theme = coroutineScope;
        this.modifier = webDavSyncService;
        this.errorState = mutableState5;
        this.syncTimeState = mutableState6;
        this.connectionState = mutableState7;
        this.fallbackState = mutableState8;
        this.lastSyncTime = mutableState9;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object changed) {
        Modifier modifierPadding;
        int iIntValue = ((Integer) changed).intValue();
        PaddingValues paddingValues2 = (PaddingValues) paddingValues;
        // Bits 1 and 2 of the flags describe the padding argument. If both are 0 its state is
        // unknown, so the composer compares it and records 4 for changed or 2 for unchanged.
        if ((((Integer) changed).intValue() & 6) == 0) {
            iIntValue |= ((Composer) composer).changed(paddingValues2) ? 4 : 2;
        }
        // shouldExecute uses the masked-flags test against 18 and bit 0 to decide whether to
        // compose the body or skip to the group end, reusing the previous output.
        if (((Composer) composer).shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
            Modifier modifierFillMaxSize$default = BundleCopier.sizeModifier(LayoutModifiers.fillSizeSpec, paddingValues2);
            ScrollState modifierCurrentSizeClass = ScrollKt.rememberScrollState(0, (Composer) composer, 0, 1);
            float f = ((Dp) ((Composer) composer).consume(MotionSpecs.defaultSpring)).getValue();
            // The column fills the padded size and scrolls vertically from a remembered scroll
            // state starting at 0. Only the fourth side is given explicitly, as 24 plus the
            // consumed Dp; mask 7 leaves the other three at their defaults. For example, 16
            // consumed gives 40.
            modifierPadding = BundleCopier.paddingSides(ScrollKt.verticalScroll(modifierFillMaxSize$default, modifierCurrentSizeClass, true, null, false), 0.0f, 0.0f, 0.0f, 24.0f + f, 7);
            // Children are stacked with a spacing of 12.
            MeasurePolicy layoutPolicy = ColorStateFactory.create(AiFormParts.spacedBy(12.0f), Colors.x, (Composer) composer, 6);
            // The key hash, current locals, measure policy and modifier gathered here are written
            // into the node below.
            int keyHash = Long.hashCode(((Composer) composer).getCompositeKeyHashCode());
            CompositionLocalMap localMap = ((Composer) composer).getCurrentCompositionLocalMap();
            Modifier modifierThen = LayoutUtils.withContent((Composer) composer, modifierPadding);
            ComposeUiNode.Companion.getClass();
            Composer composer2 = (Composer) composer;
            // Must be matched by endNode at the end of this branch; everything emitted in between
            // becomes the column's children.
            composer2.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused.
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposerSlots.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, layoutPolicy);
            ComposerSlots.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, localMap);
            ComposerSlots.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(keyHash));
            ComposerSlots.commit(composer2);
            ComposerSlots.set(ComposeUiNode.Companion.getSetModifier(), composer2, modifierThen);
            AiFormParts.SectionHeader("连接配置", composer2, 6);
            boolean z = this.enabled;
            CoroutineScope coroutineScope2 = this.theme;
            WebDavSyncService webDavSyncService2 = this.modifier;
            MutableState mutableState3 = this.syncTimeState;
            State mutableState4 = this.connectionState;
            Modifier modifierPaddingAligned$default = BundleCopier.paddingAligned$default(Modifier.Companion, 12.0f, 0.0f, 2);
            MutableState mutableState5 = this.titleState;
            MutableState mutableState6 = this.messageState;
            MutableState mutableState7 = this.statusState;
            MutableState mutableState8 = this.detailState;
            MutableState mutableState9 = this.errorState;
            // The connection section gets the enabled flag, the title, message, status and detail
            // states, the scope, the service, and the error, sync-time and connection states.
            // 1300292625 is the lambda's stable composable key.
            AiFormParts.SummaryBanner(modifierPaddingAligned$default, (kotlin.jvm.functions.Function3) ComposableLambdaHelper.composableLambda(1300292625, new WebDavSettingsContent(z, mutableState5, mutableState6, mutableState7, mutableState8, coroutineScope2, webDavSyncService2, mutableState9, mutableState3, mutableState4), composer2), composer2, 24582, 14);
            // syncTimeState takes precedence, and fallbackState is consulted only when it is null.
            String strV = (String) mutableState3.getValue();
            if (strV == null) {
                strV = (String) this.fallbackState.getValue();
            }
            // both states may hold null (no status yet, no service message): nothing to show (run-time fix)
            if (strV == null || kotlin.text.StringsKt.isBlank(strV)) {
                // Each branch, even the empty one, has its own group key, so the slot table stays
                // aligned when the status line appears or disappears.
                composer2.startReplaceableGroup(1876892000);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(1876801666);
                ox2.e(strV, BundleCopier.paddingAligned$default(Modifier.Companion, 26.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262140);
                composer2.endReplaceGroup();
            }
            State lastSyncState = this.lastSyncTime;
            // A value of 0 or less means no recorded sync, so the line is omitted. Otherwise the
            // millis are formatted as yyyy-MM-dd HH:mm in the device's default locale after the
            // 上次同步： prefix.
            if (((Number) lastSyncState.getValue()).longValue() > 0) {
                composer2.startReplaceableGroup(1876929851);
                ox2.e(HashCombiner.withPrefix("上次同步：", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(((Number) lastSyncState.getValue()).longValue()))), BundleCopier.paddingAligned$default(Modifier.Companion, 26.0f, 0.0f, 2), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 48, 0, 262140);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceableGroup(1877119168);
                composer2.endReplaceGroup();
            }
            AiFormParts.SectionHeader("同步内容", composer2, 6);
            // The sync-content section shares the enabled flag, scope, service and connection
            // state with the connection section.
            AiFormParts.SummaryBanner(BundleCopier.paddingAligned$default(Modifier.Companion, 12.0f, 0.0f, 2), (kotlin.jvm.functions.Function3) ComposableLambdaHelper.composableLambda(-1182492422, new ScreenContentLambda(z, coroutineScope2, webDavSyncService2, mutableState4, (byte) 3), composer2), composer2, 24582, 14);
            // Closes the column node opened by startReusableNode.
            composer2.endNode();
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
