/*
 * Packs many small composable bodies and callbacks into one Function2, and the byte kind chosen at
 * construction picks which branch of invoke runs. Each constructor stores up to four values into
 * the untyped slots capturedK to capturedN in its own order, and each branch casts those slots
 * back to the types it needs. Most kinds treat the two invoke arguments as a Composer and a boxed
 * change mask: they either hand the slots to one composable or open layout nodes by hand,
 * remembering click handlers keyed on the values they capture. Kinds 2 and 8 instead take two
 * plain values and write to captured state. The longest branches show the scrape-review field
 * picker (21), the history browser and restore preview (23), and a selection header and footer
 * with counts (13).
 */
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
import androidx.compose.runtime.internal.ComposableLambdaKt;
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
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.ScrollKt;

public final class ScrapeHistoryComposables implements Function2 {
    /**
     * Set once by a constructor and read only by the switch in invoke. A value with no case of its
     * own falls through to the default branch, which casts the slots as a listing, a back
     * callback, an open callback and a browse view model.
     */
    public final byte kind;
    /**
     * The four slots are shared by every kind and typed only as Object. A branch casts them when
     * invoke runs, so a value of the wrong type in a slot fails with ClassCastException then, not
     * when the object is built.
     */
    public final Object capturedN;
    public final Object capturedL;
    public final Object capturedK;
    public final Object capturedM;

    /**
     * Fixed to kind 20. The three States are read inside that branch while it composes, so a
     * change to any of them recomposes the result list section.
     */
    public ScrapeHistoryComposables(ScrapeViewModel viewModel, State trackIds, State pendingMap, State statusMap) {
        kind = 20;
        capturedL = viewModel;
        capturedN = trackIds;
        capturedM = pendingMap;
        capturedK = statusMap;
    }

    /**
     * Fixed to kind 21. The session's candidate list is read again on each composition of that
     * branch, so the per-field counts follow the current contents of the object passed here.
     */
    public ScrapeHistoryComposables(top.yukonga.miuix.kmp.theme.Colors scheme, MutableState expanded, ScrapeViewModel viewModel, ScrapeSession review) {
        kind = 21;
        capturedM = scheme;
        capturedK = expanded;
        capturedL = viewModel;
        capturedN = review;
    }

    /**
     * Fixed to kind 7. The trailing int is never read; it only tells this overload apart from
     * others whose leading parameter types overlap.
     */
    public ScrapeHistoryComposables(LxScriptItem source, String query, Function1 onSelect, Function0 onClick, int unused) {
        kind = 7;
        capturedM = source;
        capturedN = query;
        capturedK = onSelect;
        capturedL = onClick;
    }

    /**
     * Fixed to kind 25. All three states and the view model become keys of the remembered list
     * content in that branch, so replacing any of them rebuilds it.
     */
    public ScrapeHistoryComposables(MutableState lastBatch, MutableState lastResult, MutableState isRepairing, ScrapeReviewViewModel reviewViewModel) {
        kind = 25;
        capturedN = lastBatch;
        capturedL = lastResult;
        capturedM = isRepairing;
        capturedK = reviewViewModel;
    }

    /**
     * Fixed to kind 23. previewState picks between the history list and the single-song preview,
     * and restoringState controls both button labels and whether the buttons are enabled.
     */
    public ScrapeHistoryComposables(MutableState previewState, MutableState history, ScrapeViewModel viewModel, MutableState restoringState) {
        kind = 23;
        capturedK = previewState;
        capturedN = history;
        capturedL = viewModel;
        capturedM = restoringState;
    }

    /**
     * Generic form that stores its arguments in slot order K, L, N, M. The caller's kind byte must
     * name a branch that expects its first two values as states in K and L.
     */
    public ScrapeHistoryComposables(MutableState firstState, MutableState secondState, Object third, Object fourth, byte kind) {
        this.kind = kind;
        capturedK = firstState;
        capturedL = secondState;
        capturedN = third;
        capturedM = fourth;
    }

    /**
     * Fixed to kind 13. The selection object supplies both the selected set and the full item
     * list, so one object drives the toggle label and the count label.
     */
    public ScrapeHistoryComposables(OwnedSelection selection, Function1 onToggleAll, Function0 onCancel, top.yukonga.miuix.kmp.theme.Colors scheme) {
        kind = 13;
        capturedN = selection;
        capturedK = onToggleAll;
        capturedL = onCancel;
        capturedM = scheme;
    }


    /**
     * Generic form with slot order M, L, N, K. The unused int separates it from the five-argument
     * constructors whose parameter types also fit.
     */
    public ScrapeHistoryComposables(Object first, Function0 onClick, Object second, Object third, int unused, byte kind) {
        this.kind = kind;
        capturedM = first;
        capturedL = onClick;
        capturedN = second;
        capturedK = third;
    }

    /**
     * Generic form with slot order L, K, M, N, so the MutableState always lands in K.
     */
    public ScrapeHistoryComposables(Object first, MutableState state, Object second, Object third, byte kind) {
        this.kind = kind;
        capturedL = first;
        capturedK = state;
        capturedM = second;
        capturedN = third;
    }

    /**
     * The unused int again disambiguates overloads; the callback always lands in K. READING: any callback (kinds 16
     * and 19 hand a Function1, kind 18 a Function0, ScrapeUtilsKt's restarts; no creator hands a Function3).
     */
    public ScrapeHistoryComposables(Object first, Object second, Function0 onClick, Object callback, int unused, byte kind) {
        // Slot order here is M, N, L, K.
        this.kind = kind;
        capturedM = first;
        capturedN = second;
        capturedL = onClick;
        capturedK = callback;
    }

    /**
     * Generic form with slot order L, M, N, K.
     */
    public ScrapeHistoryComposables(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        capturedL = first;
        capturedM = second;
        capturedN = third;
        capturedK = fourth;
    }

    /**
     * Same slot order as the five-argument form above. The int only selects this overload and is
     * not kept.
     */
    public ScrapeHistoryComposables(Object first, Object second, Object third, Object fourth, int unused, byte kind) {
        this.kind = kind;
        capturedL = first;
        capturedM = second;
        capturedN = third;
        capturedK = fourth;
    }

    /**
     * Fixed to kind 14. The title fills the sheet's title argument, the first callback fills the
     * sheet's dismiss position, and the second callback and the state go into the sheet's content
     * lambda.
     */
    public ScrapeHistoryComposables(String title, Function0 onDismiss, Function0 onAction, MutableState state) {
        kind = 14;
        capturedM = title;
        capturedL = onDismiss;
        capturedN = onAction;
        capturedK = state;
    }

    /**
     * Dispatches on kind. For composable kinds, firstArg is the Composer and secondArg the boxed
     * change mask. Kind 2 receives two Floats and kind 8 a Boolean and a Float. Each branch that
     * completes returns Unit.INSTANCE, as a Kotlin lambda returning Unit must.
     */
    @Override
    public final Object invoke(Object firstArg, Object secondArg) {
        switch (kind) {
            case 0: {
                Function0 onClick = (Function0) capturedL;
                top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors) capturedM;
                State items = (State) capturedN;
                MutableState state = (MutableState) capturedK;
                Composer composer = (Composer) firstArg;
                int intArg = (Integer) secondArg;
                // When the low two bits of the mask equal 2 (for example mask 2 or 6), the caller
                // reports no changed inputs, so the composer may skip and the else branch calls
                // skipToGroupEnd. Any other value, such as 0 or 3, makes the body run. The other
                // composable branches use the same test.
                if (composer.shouldExecute((intArg & 3) != 2, intArg & 1)) {
                    Modifier fillModifier = ry5.c;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
                    int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
                    ComposeUiNode.Companion.getClass();
                    // Each startReusableNode opens a layout node that a later endNode closes.
                    // While the composer is inserting, a fresh node is created; on recomposition
                    // the existing one is reused. Starts and ends must stay paired and nested in
                    // the same order on every pass.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    py2.I(ai5.t, composer, columnPolicy);
                    py2.I(ai5.s, composer, columnLocals);
                    Integer boxedHash = columnHash;
                    py2.I(ai5.u, composer, boxedHash);
                    py2.G(composer);
                    py2.I(ai5.r, composer, columnModifier);
                    // This child is emitted first in the column, ahead of the weighted box. Its
                    // click goes straight to the captured onClick, and its content comes from a
                    // remembered lambda built over the scheme.
                    su.b(sk2.A(ry5.d(sl3.X(Modifier.Companion, 16.0F, 8.0F), 1.0F), false, null, null, null, onClick, 15),
                            (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(667080505, true, new ComposeBlockLambda(scheme, (byte) 12), composer, 54), composer, 24576, 14);
                    // Weight 1 with fill true gives the box the column's remaining height after
                    // the first child.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, false);
                    int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    py2.I(ai5.t, composer, boxPolicy);
                    py2.I(ai5.s, composer, boxLocals);
                    AppUtils.setCompositeKeyHash(boxHash, composer, ai5.u, composer);
                    py2.I(ai5.r, composer, boxModifier);
                    // The empty and non-empty cases use replace groups with distinct keys.
                    // Switching between them discards the other case's slots, including the
                    // remembered row handler.
                    if (((List) items.getValue()).isEmpty()) {
                        composer.startReplaceGroup(247147566);
                        ListUtils.EmptyState(null, a67.c, composer, 48);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(247514885);
                        List value = (List) items.getValue();
                        Object onItem = composer.rememberedValue();
                        // Checked only against Composer.Companion.getEmpty() with no keys, so the ScrapeRowRef is built
                        // once and keeps the first state it captured.
                        if (onItem == Composer.Companion.getEmpty()) {
                            onItem = new ScrapeRowRef(state, (byte) 20);
                            composer.updateRememberedValue(onItem);
                        }
                        sk2.q(value, fillModifier, (Function1) onItem, composer, 432);
                        composer.endReplaceGroup();
                    }
                    // The first endNode closes the weighted box and the second closes the column
                    // opened above it.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) capturedL;
                MutableState state = (MutableState) capturedK;
                ComposableLambdaImpl content = (ComposableLambdaImpl) capturedM;
                TsEmitter overlay = (TsEmitter) capturedN;
                Composer composer2 = (Composer) firstArg;
                int intArg2 = (Integer) secondArg;
                if (composer2.shouldExecute((intArg2 & 3) != 2, intArg2 & 1)) {
                    // No key is passed, so the size handler is created once and stays bound to the
                    // state from the first composition of this group.
                    Object onMeasured = composer2.rememberedValue();
                    if (onMeasured == Composer.Companion.getEmpty()) {
                        onMeasured = new ItemClickRef(state, (byte) 6);
                        composer2.updateRememberedValue(onMeasured);
                    }
                    // Wraps the caller's modifier so that each size change of this box is reported
                    // to the remembered handler.
                    Modifier measuredModifier = androidx.compose.ui.layout.OnRemeasuredModifierKt.onSizeChanged(modifier, (Function1) onMeasured);
                    // True here propagates the box's minimum constraints to its children, unlike
                    // the boxes built in kinds 0 and 13.
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.l, true);
                    int boxHash = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materializeModifier(composer2, measuredModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    py2.I(ai5.t, composer2, boxPolicy);
                    py2.I(ai5.s, composer2, boxLocals);
                    Integer boxedHash = boxHash;
                    py2.I(ai5.u, composer2, boxedHash);
                    py2.G(composer2);
                    py2.I(ai5.r, composer2, boxModifier);
                    // The captured content is emitted before the overlay, so the overlay comes
                    // later in the box's child order and is drawn over it. The content receives a
                    // mask of 0.
                    content.invoke(composer2, 0);
                    // Also remembered without keys. It shares the same captured state with the
                    // size handler, so both read and write one MutableState.
                    Object onDismiss = composer2.rememberedValue();
                    if (onDismiss == Composer.Companion.getEmpty()) {
                        onDismiss = new ItemClickRef2(state, (byte) 2);
                        composer2.updateRememberedValue(onDismiss);
                    }
                    overlay.Content((Function0) onDismiss, composer2, 6);
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                PlaybackProgress progressProvider = (PlaybackProgress) capturedL;
                MutableFloatState progress = (MutableFloatState) capturedM;
                MutableFloatState buffered = (MutableFloatState) capturedN;
                MutableState isDragging = (MutableState) capturedK;
                // This branch is a plain callback, not a composable. Progress stores the first
                // value plus the provider's current offset (0.25 with an offset of 0.5 stores
                // 0.75), and buffered stores the second value unchanged.
                float f = (Float) firstArg;
                float b = (Float) secondArg;
                progress.setFloatValue(f + progressProvider.offset.getFloatValue());
                buffered.setFloatValue(b);
                // The flag is written only when it is still false, so repeated calls skip a
                // redundant state write.
                if (!(Boolean) isDragging.getValue()) {
                    isDragging.setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LyricLine line = (LyricLine) capturedM;
                String query = (String) capturedN;
                Function0 onToggle = (Function0) capturedL;
                Function2 onOpenPalette = (Function2) capturedK;
                Composer composer3 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Passes the four slots through unchanged, in the order line, query, toggle
                // callback, palette callback.
                ListUtils.LineRow(line, query, onToggle, onOpenPalette, composer3, dx2.A(385));
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState tabState = (MutableState) capturedK;
                State active = (MutableState) capturedL;
                State queued = (State) capturedN;
                State completed = (MutableState) capturedM;
                Composer composer4 = (Composer) firstArg;
                int intArg3 = (Integer) secondArg;
                if (composer4.shouldExecute((intArg3 & 3) != 2, intArg3 & 1)) {
                    Modifier rowModifier = sl3.X(ry5.d(Modifier.Companion, 1.0F), 16.0F, 8.0F);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), db2.u, composer4, 6);
                    int rowHash = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer4.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer4, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer4.useNode();
                    }
                    py2.I(ai5.t, composer4, rowPolicy);
                    py2.I(ai5.s, composer4, rowLocals);
                    Integer boxedHash = rowHash;
                    py2.I(ai5.u, composer4, boxedHash);
                    py2.G(composer4);
                    py2.I(ai5.r, composer4, rowMaterialized);
                    // Counts the items in the active list whose state is anything other than
                    // COMPLETED. An empty list gives 0 without iterating.
                    List value = (List) active.getValue();
                    int unfinished;
                    if (value != null && value.isEmpty()) {
                        unfinished = 0;
                    } else {
                        Iterator iterator = value.iterator();
                        unfinished = 0;
                        while (iterator.hasNext()) {
                            // If the count wraps past Integer.MAX_VALUE, CollectionsKt.throwCountOverflow() runs and the
                            // pass ends with a throw instead of showing a negative count.
                            if (((DownloadItem) iterator.next()).state != DownloadState.COMPLETED && ++unfinished < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // The first chip's number is the queued list's size plus that count. For
                    // example, 2 queued items and 3 active items, one of them completed, give 2 +
                    // 2 = 4.
                    String downloadsLabel = HashUtil.append("下载任务 · ", ((List) queued.getValue()).size() + unfinished);
                    Modifier downloadsWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    // The boolean in tabState picks the tab: false selects this first chip and
                    // true selects the second, so the two chips are never selected together.
                    boolean downloadsSelected = !(Boolean) tabState.getValue();
                    // Both chip handlers are keyed on tabState, so a different state object
                    // rebuilds them. The bytes 5 and 6 keep the two ActionRef instances apart.
                    boolean changedKeys2 = composer4.changed(tabState);
                    Object onDownloadsTab = composer4.rememberedValue();
                    if (changedKeys2 || onDownloadsTab == Composer.Companion.getEmpty()) {
                        onDownloadsTab = new ActionRef(tabState, (byte) 5);
                        composer4.updateRememberedValue(onDownloadsTab);
                    }
                    JournalSectionHelper.TabChip((Function0) onDownloadsTab, downloadsLabel, downloadsWeight, false, downloadsSelected, false, composer4, 0, 88);
                    // The second chip counts only the size of the completed list, without
                    // filtering.
                    String savedLabel = HashUtil.append("已保存 · ", ((List) completed.getValue()).size());
                    Modifier savedWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    boolean savedSelected = (Boolean) tabState.getValue();
                    boolean changedKeys5 = composer4.changed(tabState);
                    Object onSavedTab = composer4.rememberedValue();
                    if (changedKeys5 || onSavedTab == Composer.Companion.getEmpty()) {
                        onSavedTab = new ActionRef(tabState, (byte) 6);
                        composer4.updateRememberedValue(onSavedTab);
                    }
                    JournalSectionHelper.TabChip((Function0) onSavedTab, savedLabel, savedWeight, false, savedSelected, false, composer4, 0, 88);
                    // Closes the row opened above. Both chips are children of it and share its
                    // width through equal weights.
                    composer4.endNode();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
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
            case 6: {
                Function0 onDismiss = (Function0) capturedL;
                MutableState state = (MutableState) capturedK;
                top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors) capturedM;
                MutableIntState total = (MutableIntState) capturedN;
                Composer composer6 = (Composer) firstArg;
                int intArg4 = (Integer) secondArg;
                if (composer6.shouldExecute((intArg4 & 3) != 2, intArg4 & 1)) {
                    // Only the sheet's title, dismiss callback and content lambda are supplied.
                    // The content lambda captures the state, the scheme and the int state, and is
                    // remembered with the composer so it is not rebuilt on each pass.
                    ColorFilterHelper.TitledSheet("本地与云端音乐", null, null, onDismiss, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-258674899, true, new ContentRenderer(state, scheme, total, (byte) 4), composer6, 54), null, false, composer6, 196614, 214);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                String coverType = (String) capturedM;
                Function0 onClick = (Function0) capturedL;
                String value = (String) capturedN;
                Modifier modifier = (Modifier) capturedK;
                Composer composer8 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the four slots to CoverPreview in slot order M, L, N, K.
                SongMapperComposables.CoverPreview(coverType, onClick, value, modifier, composer8, dx2.A(49));
                return Unit.INSTANCE;
            }
            case 7: {
                LxScriptItem source = (LxScriptItem) capturedM;
                String query1 = (String) capturedN;
                Function1 onSelect = (Function1) capturedK;
                Function0 onClick = (Function0) capturedL;
                Composer composer7 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the source, query and both callbacks to ScriptCards.card. This matches the
                // slot order stored by the kind-7 constructor.
                ScriptCards.card(source, query1, onSelect, onClick, composer7, dx2.A(9));
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) capturedL;
                MutableState collapsed = (MutableState) capturedK;
                MutableState jobState = (MutableState) capturedM;
                Animatable target = (Animatable) capturedN;
                // Here the arguments are a Boolean and a Float, not a Composer. The collapsed flag
                // is set to the inverse of the incoming Boolean before any job work.
                boolean expanded = (Boolean) firstArg;
                float offset = (Float) secondArg;
                collapsed.setValue(!expanded);
                // Any job still stored from the previous call is cancelled before a new one
                // replaces it. On the first call the slot holds null, so nothing is cancelled.
                Job job = (Job) jobState.getValue();
                if (job != null) {
                    job.cancel(null);
                }
                // The value returned for this scope and a ScrollLambda over offset, target and the
                // flag is stored as the job that the next call will cancel.
                jobState.setValue(a67.y(scope, null, null, new ScrollLambda(offset, target, expanded, null), 3));
                return Unit.INSTANCE;
            }
            // moved verbatim to ScrapeHistoryComposablesLibraryCases (case 10, no creator now (SourceScreenContent no longer builds kind 10))
            case 11: {
                MutableState previousOnDismiss = (MutableState) capturedK;
                MutableState outerModifier = (MutableState) capturedL;
                OnlineArtistViewModel vm = (OnlineArtistViewModel) capturedN;
                top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors) capturedM;
                Composer composer10 = (Composer) firstArg;
                int intArg6 = (Integer) secondArg;
                if (composer10.shouldExecute((intArg6 & 3) != 2, intArg6 & 1)) {
                    Modifier listModifier = sl3.Y(ry5.h(ry5.d(Modifier.Companion, 1.0F), 0.0F, 400.0F, 1), 16.0F, 0.0F, 2);
                    PaddingValuesImpl contentPadding = sl3.t(0.0F, 0.0F, 24.0F, 7);
                    // The bitwise | makes every changed call run. Each call records its value in
                    // the composer's slots, so short-circuiting would leave later keys unrecorded
                    // and out of step on the next pass. changed compares with equals, while
                    // changedInstance compares references.
                    boolean changedKeys6 = composer10.changed(previousOnDismiss) | composer10.changed(outerModifier) | composer10.changedInstance(vm) | composer10.changed(scheme);
                    Object listContent = composer10.rememberedValue();
                    if (changedKeys6 || listContent == Composer.Companion.getEmpty()) {
                        // The new content is stored with updateRememberedValue before use, so the
                        // next composition finds it in the same slot and reuses it while none of
                        // the four keys change.
                        DispatchLambda action = new DispatchLambda(previousOnDismiss, outerModifier, vm, scheme, (byte) 12);
                        composer10.updateRememberedValue(action);
                        listContent = action;
                    }
                    // The remembered content lambda supplies the list items, and the computed
                    // modifier and padding shape the list.
                    LazyDslKt.LazyColumn(listModifier, null, contentPadding, false, null, null, null, false, null, (Function1) listContent, composer10, 390, 506);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 onAddToPlaylist = (Function1) capturedL;
                SongScanItem line1 = (SongScanItem) capturedM;
                Function1 onDownload = (Function1) capturedN;
                MutableState previousOnDismiss1 = (MutableState) capturedK;
                Composer composer11 = (Composer) firstArg;
                int intArg7 = (Integer) secondArg;
                if (composer11.shouldExecute((intArg7 & 3) != 2, intArg7 & 1)) {
                    Modifier menuModifier = sl3.a0(sl3.Y(ry5.d(Modifier.Companion, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer11, 0);
                    int columnHash = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer11.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer11, menuModifier);
                    ComposeUiNode.Companion.getClass();
                    composer11.startReusableNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer11.useNode();
                    }
                    py2.I(ai5.t, composer11, columnPolicy);
                    py2.I(ai5.s, composer11, columnLocals);
                    Integer boxedHash = columnHash;
                    py2.I(ai5.u, composer11, boxedHash);
                    py2.G(composer11);
                    py2.I(ai5.r, composer11, columnModifier);
                    // Each optional row has its own replace group, and the null case opens a
                    // different, empty group. A callback that turns null or non-null therefore
                    // swaps groups instead of reusing the old row's slots.
                    if (onAddToPlaylist != null) {
                        composer11.startReplaceGroup(-57903008);
                        ImageVector addIcon = AppIcons.PlaylistAdd;
                        // Keyed on the callback and the item. The state handed to ItemActionRef is
                        // not a key, so a new state object alone keeps the previously built
                        // handler.
                        boolean changedKeys7 = composer11.changed(onAddToPlaylist) | composer11.changedInstance(line1);
                        Object onAdd = composer11.rememberedValue();
                        if (changedKeys7 || onAdd == Composer.Companion.getEmpty()) {
                            onAdd = new ItemActionRef(onAddToPlaylist, line1, previousOnDismiss1, (byte) 2);
                            composer11.updateRememberedValue(onAdd);
                        }
                        IconMenuRow.row(addIcon, "\u6dfb\u52a0\u5230\u6b4c\u5355", (Function0) onAdd, composer11, 48);
                    } else {
                        composer11.startReplaceGroup(-1794919249);
                    }
                    composer11.endReplaceGroup();
                    // Same pattern as the row above, with its own group keys. This row's handler
                    // differs only in the callback it captures and the byte 3.
                    if (onDownload != null) {
                        composer11.startReplaceGroup(-57899294);
                        ImageVector downloadIcon = AppIcons.download;
                        boolean changedKeys8 = composer11.changed(onDownload) | composer11.changedInstance(line1);
                        Object onDownloadClick = composer11.rememberedValue();
                        if (changedKeys8 || onDownloadClick == Composer.Companion.getEmpty()) {
                            onDownloadClick = new ItemActionRef(onDownload, line1, previousOnDismiss1, (byte) 3);
                            composer11.updateRememberedValue(onDownloadClick);
                        }
                        IconMenuRow.row(downloadIcon, "\u4e0b\u8f7d\u6b4c\u66f2", (Function0) onDownloadClick, composer11, 48);
                    } else {
                        composer11.startReplaceGroup(-1794802193);
                    }
                    composer11.endReplaceGroup();
                    // Closes the column. The two optional rows, when present, are its only
                    // children.
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                OwnedSelection selection = (OwnedSelection) capturedN;
                Set selected = selection.selected;
                List pending = selection.items;
                Function1 onToggleAll = (Function1) capturedK;
                Function0 onCancel = (Function0) capturedL;
                top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors) capturedM;
                Composer composer12 = (Composer) firstArg;
                int intArg8 = (Integer) secondArg;
                if (composer12.shouldExecute((intArg8 & 3) != 2, intArg8 & 1)) {
                    Modifier columnModifier = sl3.Y(ry5.d(Modifier.Companion, 1.0F), 12.0F, 0.0F, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer12, 0);
                    int columnHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composer12.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer12, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    py2.I(ai5.t, composer12, columnPolicy);
                    py2.I(ai5.s, composer12, columnLocals);
                    Integer boxedHash = columnHash;
                    py2.I(ai5.u, composer12, boxedHash);
                    py2.G(composer12);
                    py2.I(ai5.r, composer12, columnMaterialized);
                    Modifier headerModifier = ry5.h(ry5.d(Modifier.Companion, 1.0F), 52.0F, 0.0F, 2);
                    BiasAlignment.Vertical centerVertically = db2.v;
                    Arrangement.Horizontal start = zm.a;
                    MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer12, 48);
                    int headerHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer12.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer12, headerModifier);
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    py2.I(ai5.t, composer12, headerPolicy);
                    py2.I(ai5.s, composer12, headerLocals);
                    ai4.t(headerHash, composer12, ai5.u, composer12);
                    py2.I(ai5.r, composer12, headerMaterialized);
                    // The first label shows unless the list is non-empty and every item is
                    // selected. For example, 5 items with 5 selected show the second label, while
                    // 5 items with 3 selected, or an empty list, show the first.
                    String choice = pending.isEmpty() || selected.size() != pending.size() ? "全选" : "全不选";
                    // The selection is compared by reference, so a new selection object rebuilds
                    // the toggle handler even if its contents are equal.
                    boolean changedKeys9 = composer12.changed(onToggleAll) | composer12.changedInstance(selection);
                    Object onToggle = composer12.rememberedValue();
                    if (changedKeys9 || onToggle == Composer.Companion.getEmpty()) {
                        onToggle = new SelectionRef(onToggleAll, selection, (byte) 19);
                        composer12.updateRememberedValue(onToggle);
                    }
                    // The toggle button is the first child of the header row, ahead of the
                    // weighted title box.
                    PlayerUtilsKt.TextActionButton(choice, (Function0) onToggle, composer12, 0);
                    Modifier titleWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    MeasurePolicy titlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(db2.p, false);
                    int titleHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap titleLocals = composer12.getCurrentCompositionLocalMap();
                    Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer12, titleWeight);
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    py2.I(ai5.t, composer12, titlePolicy);
                    py2.I(ai5.s, composer12, titleLocals);
                    ai4.t(titleHash, composer12, ai5.u, composer12);
                    py2.I(ai5.r, composer12, titleMaterialized);
                    ox2.e("选择下载歌曲", null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 1572870, 0, 262078);
                    // Closes the title box. The cancel button after it becomes the header row's
                    // last child, so the title sits between the two buttons.
                    composer12.endNode();
                    PlayerUtilsKt.TextActionButton("取消", onCancel, composer12, 6);
                    // Closes the header row. The footer row that follows is the column's second
                    // child.
                    composer12.endNode();
                    Modifier footerModifier = sl3.X(ry5.d(Modifier.Companion, 1.0F), 8.0F, 8.0F);
                    MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer12, 48);
                    int footerHash = Long.hashCode(composer12.getCompositeKeyHashCode());
                    CompositionLocalMap footerLocals = composer12.getCurrentCompositionLocalMap();
                    Modifier footerMaterialized = ComposedModifierKt.materializeModifier(composer12, footerModifier);
                    composer12.startReusableNode();
                    if (composer12.getInserting()) {
                        composer12.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer12.useNode();
                    }
                    py2.I(ai5.t, composer12, footerPolicy);
                    py2.I(ai5.s, composer12, footerLocals);
                    ai4.t(footerHash, composer12, ai5.u, composer12);
                    py2.I(ai5.r, composer12, footerMaterialized);
                    // With 3 of 5 selected, formatCounts receives 3 and 5 together with the
                    // prefix, separator and suffix strings shown.
                    String countLabel = HashUtil.formatCounts(selected.size(), pending.size(), "已选 ", " / ", " 首");
                    Modifier countWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    ProvidableCompositionLocal typography = MiuixLocals.textStyles;
                    // consume reads the current text styles from the composition local, so a
                    // change of that local recomposes this group. It is read again for the second
                    // text rather than reused.
                    TextStyle countStyle = ((TextStyles) composer12.consume(typography)).getBody2();
                    ox2.e(countLabel, countWeight, scheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, countStyle, composer12, 0, 0, 131064);
                    TextStyle skipStyle = ((TextStyles) composer12.consume(typography)).getBody2();
                    ox2.e("已下载自动跳过", null, scheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, skipStyle, composer12, 6, 0, 131066);
                    // The first endNode closes the footer row and the second closes the outer
                    // column.
                    composer12.endNode();
                    composer12.endNode();
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                String coverType1 = (String) capturedM;
                Function0 onToggle1 = (Function0) capturedL;
                Function0 onOpenPalette1 = (Function0) capturedN;
                MutableState mutable = (MutableState) capturedK;
                Composer composer13 = (Composer) firstArg;
                int intArg9 = (Integer) secondArg;
                if (composer13.shouldExecute((intArg9 & 3) != 2, intArg9 & 1)) {
                    // The second callback and the captured state go into the sheet's content
                    // lambda. The first callback goes in the same argument position that kind 6
                    // uses for dismissal.
                    ColorFilterHelper.TitledSheet(coverType1, null, null, onToggle1, null, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1507399994, true, new SwitchingComposable(onOpenPalette1, mutable, (byte) 19), composer13, 54), null, false, composer13, 196608, 214);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                String label = (String) capturedM;
                String pal = (String) capturedN;
                Function0 onClick1 = (Function0) capturedL;
                Function2 onLongClick = (Function2) capturedK;
                Composer composer14 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the label, the second string and both callbacks to SettingRow unchanged.
                PlayerHelpers.SettingRow(label, pal, onClick1, onLongClick, composer14, dx2.A(385));
                return Unit.INSTANCE;
            }
            case 16: {
                SongMapperState state = (SongMapperState) capturedM;
                ElementMapper mapper = (ElementMapper) capturedN;
                Function0 onClick = (Function0) capturedL;
                Function1 onChange = (Function1) capturedK;
                Composer composer15 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the mapper state, the element and both callbacks to CandidateRow. The
                // Function1 arrives from slot K.
                ScrapeReviewComposablesKt.CandidateRow(state, mapper, onClick, onChange, composer15, dx2.A(1));
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 onDismiss = (Function0) capturedL;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) capturedM;
                Function2 content = (Function2) capturedN;
                Function0 onConfirm = (Function0) capturedK;
                Composer composer16 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the dismiss callback, the review view model, the content and the confirm
                // callback to ReviewSheet, in that order.
                ScrapeReviewComposablesKt.ReviewSheet(onDismiss, reviewViewModel, content, onConfirm, composer16, dx2.A(65));
                return Unit.INSTANCE;
            }
            case 18: {
                SongMapperState mapperState = (SongMapperState) capturedM;
                ElementMapper element = (ElementMapper) capturedN;
                Function0 onRemove1 = (Function0) capturedL;
                Function0 onSelect = (Function0) capturedK;
                Composer composer17 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Same slot layout as kind 16, but slot K holds a Function0 and the call goes to
                // CandidateDetail.
                ScrapeReviewComposablesKt.CandidateDetail(mapperState, element, onRemove1, onSelect, composer17, dx2.A(1));
                return Unit.INSTANCE;
            }
            case 19: {
                String icon = (String) capturedM;
                String value = (String) capturedN;
                Function0 onClick = (Function0) capturedL;
                Function1 onChange = (Function1) capturedK;
                Composer composer18 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands both strings and both callbacks to FieldRow. The Function1 arrives from
                // slot K.
                ScrapeReviewComposablesKt.FieldRow(icon, value, onClick, onChange, composer18, dx2.A(1));
                return Unit.INSTANCE;
            }
            case 20: {
                ScrapeViewModel vm1 = (ScrapeViewModel) capturedL;
                State trackIds = (State) capturedN;
                State pendingMap = (State) capturedM;
                State statusMap = (State) capturedK;
                Composer composer19 = (Composer) firstArg;
                int intArg10 = (Integer) secondArg;
                if (composer19.shouldExecute((intArg10 & 3) != 2, intArg10 & 1)) {
                    // All three states are read here, during composition, so a change to any of
                    // them recomposes this call with the new list and maps.
                    ScrapeComposablesKt.ResultListSection(
                            (List) trackIds.getValue(),
                            (Map) pendingMap.getValue(),
                            (Map) statusMap.getValue(),
                            vm1,
                            composer19,
                            4096);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // The four setter values are read once into locals and reused by every node this
                // branch opens.
                pj0 setModifier = ai5.r;
                pj0 setCompositeHash = ai5.u;
                pj0 setLocals = ai5.s;
                pj0 setPolicy = ai5.t;
                top.yukonga.miuix.kmp.theme.Colors scheme = (top.yukonga.miuix.kmp.theme.Colors) capturedM;
                MutableState expanded = (MutableState) capturedK;
                ScrapeViewModel viewModel = (ScrapeViewModel) capturedL;
                ScrapeSession review = (ScrapeSession) capturedN;
                Composer reviewActions = (Composer) firstArg;
                int intArg11 = (Integer) secondArg;
                if (reviewActions.shouldExecute((intArg11 & 3) != 2, intArg11 & 1)) {
                    // Content is capped at 520 in height, scrolled via verticalScroll, padded 16 on both
                    // sides and 24 at the bottom.
                    Modifier container = sl3.a0(
                            sl3.Y(
                                    ScrollKt.verticalScroll(ry5.h(ry5.d(Modifier.Companion, 1.0F), 0.0F, 520.0F, 1), ScrollKt.rememberScrollState(0, reviewActions, 0, 1), true, null, false),
                                    16.0F, 0.0F, 2),
                            0.0F, 0.0F, 0.0F, 24.0F, 7);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, reviewActions, 0);
                    int columnHash = Long.hashCode(reviewActions.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = reviewActions.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(reviewActions, container);
                    ComposeUiNode.Companion.getClass();
                    reviewActions.startReusableNode();
                    if (reviewActions.getInserting()) {
                        reviewActions.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        reviewActions.useNode();
                    }
                    py2.I(setPolicy, reviewActions, columnPolicy);
                    py2.I(setLocals, reviewActions, columnLocals);
                    ai4.t(columnHash, reviewActions, setCompositeHash, reviewActions);
                    py2.I(setModifier, reviewActions, columnModifier);
                    // The hint above the buttons uses the theme's secondary colour and the body2
                    // style.
                    TextStyle hintStyle = ((TextStyles) reviewActions.consume(MiuixLocals.textStyles)).getBody2();
                    hf3.a("只选择有新候选的字段；未勾选的内容保持原样。", null, scheme.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, hintStyle, false, null, false, null,
                            reviewActions, 6, 0, 4128762);
                    Modifier buttonRowModifier = ry5.d(Modifier.Companion, 1.0F);
                    // The three buttons share this row. Each one has weight 1 with fill, so they
                    // take equal parts of the width that remains after the spacing.
                    MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), db2.u, reviewActions, 6);
                    int buttonRowHash = Long.hashCode(reviewActions.getCompositeKeyHashCode());
                    CompositionLocalMap buttonRowLocals = reviewActions.getCurrentCompositionLocalMap();
                    Modifier buttonRowMaterialized = ComposedModifierKt.materializeModifier(reviewActions, buttonRowModifier);
                    reviewActions.startReusableNode();
                    if (reviewActions.getInserting()) {
                        reviewActions.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        reviewActions.useNode();
                    }
                    py2.I(setPolicy, reviewActions, buttonRowPolicy);
                    py2.I(setLocals, reviewActions, buttonRowLocals);
                    ai4.t(buttonRowHash, reviewActions, setCompositeHash, reviewActions);
                    py2.I(setModifier, reviewActions, buttonRowMaterialized);
                    // Each of the three buttons keys only on the view model. Each gets its own
                    // slot in order, and the bytes 1, 2 and 3 keep the three ScrapeSelectRef
                    // handlers apart.
                    boolean changedKeys10 = reviewActions.changedInstance(viewModel);
                    Object selectAll = reviewActions.rememberedValue();
                    if (changedKeys10 || selectAll == Composer.Companion.getEmpty()) {
                        selectAll = new ScrapeSelectRef(viewModel, (byte) 1);
                        reviewActions.updateRememberedValue(selectAll);
                    }
                    ScrapeParts.ActionButton("全部变更", (Function0) selectAll, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, reviewActions, 6, 8);
                    boolean changedKeys11 = reviewActions.changedInstance(viewModel);
                    Object selectCovers = reviewActions.rememberedValue();
                    if (changedKeys11 || selectCovers == Composer.Companion.getEmpty()) {
                        selectCovers = new ScrapeSelectRef(viewModel, (byte) 2);
                        reviewActions.updateRememberedValue(selectCovers);
                    }
                    ScrapeParts.ActionButton("仅选封面", (Function0) selectCovers, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, reviewActions, 6, 8);
                    boolean changedKeys12 = reviewActions.changedInstance(viewModel);
                    Object selectNone = reviewActions.rememberedValue();
                    if (changedKeys12 || selectNone == Composer.Companion.getEmpty()) {
                        selectNone = new ScrapeSelectRef(viewModel, (byte) 3);
                        reviewActions.updateRememberedValue(selectNone);
                    }
                    ScrapeParts.ActionButton("全部取消", (Function0) selectNone, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, reviewActions, 6, 8);
                    reviewActions.endNode();
                    // The field loop sits inside one replace group, and remembered handlers inside
                    // it are matched by position. The n-th entry of tagFieldLabels therefore
                    // reuses the n-th handler slot, and only the keys decide whether it is
                    // rebuilt.
                    reviewActions.startReplaceGroup(733825483);
                    for (Pair fieldEntry : (List<Pair>) ScrapeComposablesKt.tagFieldLabels) {
                        String fieldKey = (String) fieldEntry.getFirst();
                        String fieldLabel = (String) fieldEntry.getSecond();
                        // Collects the candidates whose changed fields include this key. The size
                        // of that list appears in the row label and decides whether candidates
                        // exist for the field.
                        Iterable candidates = review.candidates;
                        ArrayList arrayList = new ArrayList<>();
                        for (Object entry : candidates) {
                            PreviewCandidate filterHolder = (PreviewCandidate) entry;
                            if (filterHolder.getChangedFields().contains(fieldKey)) {
                                arrayList.add(entry);
                            }
                        }
                        // Checked only when every candidate offering this field has it selected.
                        boolean isChecked = false;
                        if (!arrayList.isEmpty()) {
                            isChecked = true;
                            if (!arrayList.isEmpty()) {
                                int listSize = arrayList.size();
                                int index4 = 0;
                                while (index4 < listSize) {
                                    Object item = arrayList.get(index4);
                                    index4++;
                                    if (!((PreviewCandidate) item).checkedFields.contains(fieldKey)) {
                                        isChecked = false;
                                        break;
                                    }
                                }
                            }
                        }
                        Modifier fieldRowModifier = sl3.Y(ry5.d(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
                        BiasAlignment.Vertical centerVertically = db2.v;
                        MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(zm.a, centerVertically, reviewActions, 48);
                        int fieldRowHash = Long.hashCode(reviewActions.getCompositeKeyHashCode());
                        CompositionLocalMap fieldRowLocals = reviewActions.getCurrentCompositionLocalMap();
                        Modifier fieldRowMaterialized = ComposedModifierKt.materializeModifier(reviewActions, fieldRowModifier);
                        ComposeUiNode.Companion.getClass();
                        reviewActions.startReusableNode();
                        if (reviewActions.getInserting()) {
                            reviewActions.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            reviewActions.useNode();
                        }
                        py2.I(setPolicy, reviewActions, fieldRowPolicy);
                        py2.I(setLocals, reviewActions, fieldRowLocals);
                        ai4.t(fieldRowHash, reviewActions, setCompositeHash, reviewActions);
                        py2.I(setModifier, reviewActions, fieldRowMaterialized);
                        // The label joins the field label with the number of matching candidates.
                        // A field that no candidate changes still gets a row, showing a count of
                        // 0.
                        hf3.a(fieldLabel + "（" + arrayList.size() + " 首可更新）", new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((TextStyles) reviewActions.consume(MiuixLocals.textStyles)).getMain(),
                                false, null, false, null, reviewActions, 0, 0, 4128764);
                        boolean hasCandidates = !arrayList.isEmpty();
                        // The handler captures isChecked when it is built, so isChecked is a key
                        // as well: when every candidate becomes selected, the stored handler is
                        // replaced with one carrying the new flag.
                        boolean changedKeys14 = reviewActions.changedInstance(viewModel)
                                | reviewActions.changed(fieldKey)
                                | reviewActions.changed(isChecked);
                        Object onToggleField = reviewActions.rememberedValue();
                        if (changedKeys14 || onToggleField == Composer.Companion.getEmpty()) {
                            onToggleField = new ScrapeToggleRef(viewModel, fieldKey, isChecked, (byte) 1);
                            reviewActions.updateRememberedValue(onToggleField);
                        }
                        // The computed checked state and whether any candidate offers the field
                        // are both passed in, along with the per-field handler.
                        ScrapeParts.SelectBox(isChecked, (Function0) onToggleField, null, hasCandidates, 0L, reviewActions, 0, 20);
                        reviewActions.endNode();
                    }
                    reviewActions.endReplaceGroup();
                    // Separates the last field row from the done button, which spans the full
                    // width.
                    SpacerKt.Spacer(ry5.f(Modifier.Companion, 12.0F), reviewActions, 0);
                    // The done handler captures only the expanded state and is rebuilt when a
                    // different state object arrives.
                    boolean changedKeys15 = reviewActions.changed(expanded);
                    Object onDone = reviewActions.rememberedValue();
                    if (changedKeys15 || onDone == Composer.Companion.getEmpty()) {
                        onDone = new ScrapeActionRef(expanded, (byte) 21);
                        reviewActions.updateRememberedValue(onDone);
                    }
                    ScrapeParts.Button((Function0) onDone, ry5.d(Modifier.Companion, 1.0F), false, ScrapeParts.doneButtonContent, reviewActions, 3120, 4);
                    // Closes the scrolling column opened at the top of this branch. The button row
                    // and each field row were closed inside it.
                    reviewActions.endNode();
                } else {
                    reviewActions.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                String title = (String) capturedL;
                Map hints = (Map) capturedM;
                Function1 onToggle2 = (Function1) capturedN;
                Function1 onOpenPalette2 = (Function1) capturedK;
                Composer composer21 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                ScrapeComposablesKt.PendingSongRow(title, hints, onToggle2, onOpenPalette2, composer21, dx2.A(1));
                return Unit.INSTANCE;
            }
            case 23: {
                State previewState = (MutableState) capturedK;
                State history = (State) capturedN;
                ScrapeViewModel viewModel = (ScrapeViewModel) capturedL;
                State restoringState = (State) capturedM;
                Composer restoreActions = (Composer) firstArg;
                int intArg12 = (Integer) secondArg;
                if (restoreActions.shouldExecute((intArg12 & 3) != 2, intArg12 & 1)) {
                    // Unlike kind 21, this container pads all sides by one value, and its children
                    // are spaced by a fixed gap.
                    Modifier container = sl3.W(ScrollKt.verticalScroll(ry5.h(ry5.d(Modifier.Companion, 1.0F), 0.0F, 520.0F, 1), ScrollKt.rememberScrollState(0, restoreActions, 0, 1), true, null, false), 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Spacings.spacedBy(12.0F), db2.x, restoreActions, 6);
                    int columnHash = Long.hashCode(restoreActions.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = restoreActions.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(restoreActions, container);
                    ComposeUiNode.Companion.getClass();
                    restoreActions.startReusableNode();
                    if (restoreActions.getInserting()) {
                        restoreActions.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        restoreActions.useNode();
                    }
                    py2.I(ai5.t, restoreActions, columnPolicy);
                    py2.I(ai5.s, restoreActions, columnLocals);
                    Integer boxedHash = columnHash;
                    py2.I(ai5.u, restoreActions, boxedHash);
                    py2.G(restoreActions);
                    py2.I(ai5.r, restoreActions, columnModifier);
                    // A null preview shows the history list. Otherwise the single entry held by
                    // the preview is shown with its restore buttons, each case in its own replace
                    // group.
                    PreviewTrack preview = (PreviewTrack) previewState.getValue();
                    if (preview == null) {
                        restoreActions.startReplaceGroup(-1090212557);
                        hf3.a("保留最近 20 个批次；选择歌曲预览原来修改的字段后再恢复。", null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(MiuixLocals.textStyles)).getBody2(),
                                false, null, false, null, restoreActions, 6, 0, 4128766);
                        // Walks every batch in history order. Each batch prints its label and then
                        // one button per song, so the list grows with the stored batches.
                        Iterator iterator = ((List) history.getValue()).iterator();
                        while (iterator.hasNext()) {
                            JournalEntry entry3 = (JournalEntry) iterator.next();
                            // The batch label is the creation time of the batch's first entry. An
                            // empty batch has no first entry, so its label is the empty string.
                            JournalItem firstEntry = (JournalItem) CollectionsKt.firstOrNull(entry3.entries);
                            String batchLabel = (firstEntry != null ? firstEntry.createdAt : null);
                            if (batchLabel == null) {
                                batchLabel = "";
                            }
                            hf3.a(batchLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(MiuixLocals.textStyles)).getFootnote1(), false, null, false, null, restoreActions, 0, 0, 4128766);
                            // One replace group per batch surrounds its song buttons, so each
                            // song's remembered handler is matched by position within its batch.
                            restoreActions.startReplaceGroup(-2113368218);
                            Iterator iterator2 = entry3.entries.iterator();
                            while (iterator2.hasNext()) {
                                JournalItem song = (JournalItem) iterator2.next();
                                // Labels come from the song's state before the change. A null
                                // artist is shown as an empty string, so a song with no artist
                                // shows its title followed by the separator.
                                TagSnapshot songFields = song.songBefore;
                                String songTitle = songFields.title;
                                String songArtist = songFields.artist;
                                if (songArtist == null) {
                                    songArtist = "";
                                }
                                String songLabel = HashUtil.join(songTitle, " · ", songArtist);
                                // The handler captures the view model, the batch and the song, and
                                // all three are keys. Moving a song to another batch or replacing
                                // the objects rebuilds it.
                                boolean changedKeys16 = restoreActions.changedInstance(viewModel) | restoreActions.changedInstance(entry3) | restoreActions.changedInstance(song);
                                Object onPreview = restoreActions.rememberedValue();
                                if (changedKeys16 || onPreview == Composer.Companion.getEmpty()) {
                                    onPreview = new BranchTask(viewModel, entry3, song, (byte) 24);
                                    restoreActions.updateRememberedValue(onPreview);
                                }
                                ScrapeParts.ActionButton(songLabel, (Function0) onPreview, null, false, restoreActions, 0, 12);
                            }
                            restoreActions.endReplaceGroup();
                        }
                        restoreActions.endReplaceGroup();
                    } else {
                        // A null fingerprint blocks restoring further down. The entry supplies the
                        // old tags, the cover snapshot and the set of fields that were changed.
                        String currentVersion = preview.fingerprint;
                        JournalItem entry = preview.entry;
                        restoreActions.startReplaceGroup(-1089526930);
                        TagSnapshot historyFields = entry.songBefore;
                        String coverSnapshot = entry.coverSnapshot;
                        boolean coverWritten = entry.coverWritten;
                        TagSnapshot currentFields = preview.metadata;
                        Set changedFields = entry.changedFields;
                        // The header appends one of two texts, chosen by whether a file snapshot
                        // is known for the entry.
                        String header = ScrapeParts.concat(entry.createdAt, " · ", entry.fileSnapshotKnown ? "文件标签快照" : "曲库快照（未核对文件标签）");
                        ProvidableCompositionLocal typography = MiuixLocals.textStyles;
                        hf3.a(header, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(typography)).getFootnote1(), false, null, false, null, restoreActions, 0, 0, 4128766);
                        // Each field line appears only when that field is in the entry's changed
                        // set. The absent case opens its own empty group with a different key, so
                        // the slot layout stays stable either way.
                        if (ScrapeComposablesKt.hasField("title", changedFields)) {
                            restoreActions.startReplaceGroup(-2113342682);
                            hf3.a(ScrapeParts.concat("标题：", currentFields.title, " → ", historyFields.title), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, restoreActions, 0, 0, 4194302);
                        } else {
                            restoreActions.startReplaceGroup(-1089070455);
                        }
                        restoreActions.endReplaceGroup();
                        if (ScrapeComposablesKt.hasField("artist", changedFields)) {
                            restoreActions.startReplaceGroup(-2113339876);
                            String currentArtist = currentFields.artist;
                            // Null current or historical values are shown as empty strings on
                            // either side of the arrow.
                            String shownCurrentArtist = currentArtist == null ? "" : currentArtist;
                            String historyArtist = historyFields.artist;
                            hf3.a(ScrapeParts.concat("歌手：", shownCurrentArtist, " → ", historyArtist == null ? "" : historyArtist), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, restoreActions, 0, 0, 4194302);
                        } else {
                            restoreActions.startReplaceGroup(-1088962327);
                        }
                        restoreActions.endReplaceGroup();
                        if (ScrapeComposablesKt.hasField("album", changedFields)) {
                            restoreActions.startReplaceGroup(-2113336422);
                            String currentAlbum = currentFields.album;
                            String shownCurrentAlbum = currentAlbum == null ? "" : currentAlbum;
                            String historyAlbum = historyFields.album;
                            hf3.a(ScrapeParts.concat("专辑：", shownCurrentAlbum, " → ", historyAlbum == null ? "" : historyAlbum), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, restoreActions, 0, 0, 4194302);
                        } else {
                            restoreActions.startReplaceGroup(-1088857175);
                        }
                        restoreActions.endReplaceGroup();
                        if (ScrapeComposablesKt.hasField("lyrics", changedFields)) {
                            restoreActions.startReplaceGroup(-1088807947);
                            String currentLyrics = currentFields.lyrics;
                            // Only lengths are compared. A null current lyric counts as 0, so with
                            // 120 historical characters the line shows 0 and 120.
                            int currentLength = (currentLyrics == null ? "" : currentLyrics).length();
                            String historyLyrics = historyFields.lyrics;
                            hf3.a(HashUtil.formatCounts(currentLength, (historyLyrics == null ? "" : historyLyrics).length(), "歌词：当前 ", " 字 → 历史 ", " 字"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, restoreActions, 0, 0, 4194302);
                            String lyricsPreview = historyFields.lyrics;
                            // Shows at most the first 300 characters of the historical lyrics, and
                            // nothing for null.
                            hf3.a(StringsKt.take(lyricsPreview == null ? "" : lyricsPreview, 300), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(typography)).getFootnote1(), false, null, false, null, restoreActions, 0, 0, 4128766);
                            restoreActions.endReplaceGroup();
                        } else {
                            restoreActions.startReplaceGroup(-1088573463);
                            restoreActions.endReplaceGroup();
                        }
                        if (ScrapeComposablesKt.hasField("cover", changedFields)) {
                            restoreActions.startReplaceGroup(-1088516423);
                            // The cover text is picked in order. If the cover was not written, the
                            // first text shows. If it was written and the snapshot is null, the
                            // second shows. An empty snapshot gives the third, and any other
                            // snapshot the fourth.
                            String embedded = !coverWritten ? "封面：仅恢复曲库展示地址" : (coverSnapshot == null) ? "封面：没有可靠的主封面快照，无法恢复本次全部字段" : coverSnapshot.equals("") ? "封面：恢复为无内嵌封面" : "封面：恢复保存的主封面字节（不含其他图片帧）";
                            hf3.a(embedded, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(typography)).getBody2(), false, null, false, null, restoreActions, 0, 0, 4128766);
                            String coverPreview = preview.coverUri;
                            // The image is emitted only for a non-null address. The two group keys
                            // differ, so a change between null and non-null swaps groups.
                            if (coverPreview == null) {
                                restoreActions.startReplaceGroup(-1088072163);
                            } else {
                                restoreActions.startReplaceGroup(-1088072162);
                                a67.e(coverPreview, null, 160.0F, null, null, null, restoreActions, 384, 58);
                            }
                            restoreActions.endReplaceGroup();
                            restoreActions.endReplaceGroup();
                        } else {
                            restoreActions.startReplaceGroup(-1088009015);
                            restoreActions.endReplaceGroup();
                        }
                        // A null fingerprint adds an explanatory line in its own group. The same
                        // null also forces canRestore to false below.
                        if (currentVersion == null) {
                            restoreActions.startReplaceGroup(-2113305345);
                            hf3.a("当前文件无法核对版本，暂不支持从历史恢复。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(typography)).getFootnote1(), false, null, false, null, restoreActions, 6, 0, 4128766);
                        } else {
                            restoreActions.startReplaceGroup(-1087888983);
                        }
                        restoreActions.endReplaceGroup();
                        hf3.a("恢复会写入文件；恢复前的实际标签和主封面将保存为新版本。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) restoreActions.consume(typography)).getFootnote1(), false, null, false, null, restoreActions, 6, 0, 4128766);
                        // A restore needs a known file version, and a cover snapshot when the cover was rewritten.
                        boolean canRestore = currentVersion != null
                                && (!ScrapeComposablesKt.hasField("cover", changedFields) || !coverWritten || coverSnapshot != null);
                        MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(16.0F), db2.u, restoreActions, 6);
                        int buttonRowHash = Long.hashCode(restoreActions.getCompositeKeyHashCode());
                        CompositionLocalMap buttonRowLocals = restoreActions.getCurrentCompositionLocalMap();
                        // The button row wraps its content, with a wider gap between the two
                        // buttons than the rows in other kinds.
                        Modifier buttonRowModifier = ComposedModifierKt.materializeModifier(restoreActions, Modifier.Companion);
                        restoreActions.startReusableNode();
                        if (restoreActions.getInserting()) {
                            restoreActions.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            restoreActions.useNode();
                        }
                        py2.I(ai5.t, restoreActions, buttonRowPolicy);
                        py2.I(ai5.s, restoreActions, buttonRowLocals);
                        ai4.t(buttonRowHash, restoreActions, ai5.u, restoreActions);
                        py2.I(ai5.r, restoreActions, buttonRowModifier);
                        // Going back to history is allowed whenever no restore is running.
                        boolean notRestoring = !(Boolean) restoringState.getValue();
                        boolean changedKeys18 = restoreActions.changedInstance(viewModel);
                        Object onClosePreview = restoreActions.rememberedValue();
                        if (changedKeys18 || onClosePreview == Composer.Companion.getEmpty()) {
                            // A function reference bound to this view model's closeHistoryPreview,
                            // rebuilt only when the view model instance changes.
                            onClosePreview = new ScrapeViewModelRef(0, viewModel, ScrapeViewModel.class, "closeHistoryPreview", "closeHistoryPreview()V", 0, (byte) 7);
                            restoreActions.updateRememberedValue(onClosePreview);
                        }
                        ScrapeParts.ActionButton("返回历史", (Function0) (FunctionReferenceImpl) onClosePreview, null, notRestoring, restoreActions, 6, 4);
                        // While restoring, the label switches to the in-progress text and the
                        // button is disabled. Otherwise the button is enabled only when canRestore
                        // holds: a cover rewritten without a snapshot keeps it off.
                        String restoreLabel = ((Boolean) restoringState.getValue()).booleanValue() ? "正在恢复…" : "确认恢复";
                        boolean restoreEnabled = !(Boolean) restoringState.getValue() && canRestore;
                        boolean changedKeys21 = restoreActions.changedInstance(viewModel);
                        Object onRestore = restoreActions.rememberedValue();
                        if (changedKeys21 || onRestore == Composer.Companion.getEmpty()) {
                            // Bound to restoreHistory on the same view model, with the same single
                            // key as the back reference.
                            onRestore = new ScrapeViewModelRef(0, viewModel, ScrapeViewModel.class, "restoreHistory", "restoreHistory()V", 0, (byte) 8);
                            restoreActions.updateRememberedValue(onRestore);
                        }
                        ScrapeParts.ActionButton(restoreLabel, (Function0) (FunctionReferenceImpl) onRestore, null, restoreEnabled, restoreActions, 0, 4);
                        // The first endNode closes the button row. The replace group that ends
                        // next belongs to the preview branch.
                        restoreActions.endNode();
                        restoreActions.endReplaceGroup();
                    }
                    // Closes the scrolling column. Both the history and the preview branches emit
                    // their content inside it.
                    restoreActions.endNode();
                } else {
                    restoreActions.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                List selected1 = (List) capturedL;
                Function1 onCancel1 = (Function1) capturedM;
                Function1 onToggle3 = (Function1) capturedK;
                Composer reviewActions1 = (Composer) firstArg;
                int intArg13 = (Integer) secondArg;
                if (reviewActions1.shouldExecute((intArg13 & 3) != 2, intArg13 & 1)) {
                    // The list fills the width, and the 480 value passed to the sizing helper
                    // applies to its height.
                    Modifier listModifier = ry5.h(ry5.d(Modifier.Companion, 1.0F), 0.0F, 480.0F, 1);
                    boolean changedKeys22 = reviewActions1.changedInstance(selected1) | reviewActions1.changed(onCancel1);
                    // N is used untyped, only as a key and as a DispatchLambda argument, so any
                    // object stored there works.
                    Object extra = capturedN;
                    boolean changedKeys23 = changedKeys22 | reviewActions1.changedInstance(extra) | reviewActions1.changed(onToggle3);
                    Object listContent = reviewActions1.rememberedValue();
                    if (changedKeys23 || listContent == Composer.Companion.getEmpty()) {
                        // Uses the four-argument DispatchLambda constructor, which takes no kind
                        // byte. The list, both callbacks and the untyped slot N all go in.
                        listContent = new DispatchLambda(selected1, onCancel1, onToggle3, extra);
                        reviewActions1.updateRememberedValue(listContent);
                    }
                    // Every item in the list comes from the remembered content, and no padding is
                    // passed.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, reviewActions1, 6, 510);
                } else {
                    reviewActions1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                State lastBatch = (State) capturedN;
                State lastResult = (State) capturedL;
                State isRepairing = (State) capturedM;
                ScrapeReviewViewModel reviewViewModel = (ScrapeReviewViewModel) capturedK;
                Composer reviewActions2 = (Composer) firstArg;
                int intArg14 = (Integer) secondArg;
                if (reviewActions2.shouldExecute((intArg14 & 3) != 2, intArg14 & 1)) {
                    Modifier listModifier = ry5.h(Modifier.Companion, 0.0F, 560.0F, 1);
                    // The content is rebuilt when any of the three states or the view model
                    // changes. The DispatchLambda argument order differs from the key order here, so
                    // keep it as written.
                    boolean changedKeys23 = reviewActions2.changed(lastBatch) | reviewActions2.changed(lastResult) | reviewActions2.changed(isRepairing) | reviewActions2.changedInstance(reviewViewModel);
                    Object listContent = reviewActions2.rememberedValue();
                    if (changedKeys23 || listContent == Composer.Companion.getEmpty()) {
                        DispatchLambda action = new DispatchLambda(isRepairing, reviewViewModel, lastBatch, lastResult, (byte) 19);
                        reviewActions2.updateRememberedValue(action);
                        listContent = action;
                    }
                    // Same layout as kind 24, except for the sizing value passed to the modifier
                    // and the content built from the repair states.
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, reviewActions2, 6, 510);
                } else {
                    reviewActions2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Reached for every kind without its own case. The slots must then hold a listing
                // in M, a back callback in L, an open callback in N and a browse view model in K.
                WebDavListing listing = (WebDavListing) capturedM;
                Function0 onBack = (Function0) capturedL;
                Function1 onOpen = (Function1) capturedN;
                WebDavBrowseViewModel browseViewModel = (WebDavBrowseViewModel) capturedK;
                Composer composer22 = (Composer) firstArg;
                ((Integer) secondArg).getClass();
                // Hands the listing, both callbacks and the view model to BrowserContent, in that
                // order.
                WebDavComposablesKt.BrowserContent(listing, onBack, onOpen, browseViewModel, composer22, dx2.A(9));
                return Unit.INSTANCE;
            }
        }
    }
}
