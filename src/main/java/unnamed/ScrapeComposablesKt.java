/*
 * Renders a tag-scraping flow with Jetpack Compose. It covers per-track field diffs, review of
 * selected changes, the pending queue, write results, and a restore-history panel. Apart from
 * LabeledValueText, the composables open a restart group and read per-parameter change bits to
 * decide whether to run or skip. When they run, they emit layout nodes and remember callbacks,
 * rebuilding a callback only when a value it captures may have changed. Each one ends by
 * registering a restart lambda that holds its original arguments. The list sections share one
 * shape: a weighted LazyColumn above a ContentCard bar, with dialogs driven by saveable boolean
 * states and by ScrapeViewModel flows collected in RestoreHistoryPanel.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import com.alvetra.player.feature.scrape.ScrapeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ScrapeComposablesKt {
    /**
     * Five pairs from a field key to its display label, in the order title, artist, album, cover,
     * lyrics.
     */
    public static final List tagFieldLabels = CollectionsKt.listOf(new Pair[]{new Pair("title", "标题"), new Pair("artist", "歌手"),
            new Pair("album", "专辑"), new Pair("cover", "封面"), new Pair("lyrics", "歌词")});

    /**
     * One track as an expandable row. It shows a header with the title and an artist/album
     * subtitle, a line counting changed and selected fields, and an optional message. When
     * expanded, it adds one toggle row per ChangeEntry and two buttons. onToggleField is reached
     * through a ScrapeClick built per field, onVerify backs the second button and onAction the
     * first.
     */
    public static final void TrackDiffCard(DiffTrack track, List fields, String message, Function1 onToggleField, Function0 onVerify,
            String actionLabel, Function0 onAction, Composer composer, int changed) {
        pj0 setModifier = ai5.r;
        pj0 setCompositeKeyHash = ai5.u;
        pj0 setLocalMap = ai5.s;
        pj0 setMeasurePolicy = ai5.t;
        BiasAlignment.Horizontal startAlignment = db2.x;
        // The group key must stay unique among this function's groups; endRestartGroup at the end
        // closes it on both the run and the skip paths.
        composer.startRestartGroup(530177553);
        // Each parameter owns a three-bit slot: 4 is OR-ed when the value changed and 2 when it
        // did not. track uses bits 1-3, fields 4-6, message 7-9 and onToggleField 10-12. onVerify,
        // actionLabel and onAction use 16-18, 19-21 and 22-24. Bits the caller already set in
        // changed are kept by the OR.
        int dirty = changed | (composer.changed(track) ? 4 : 2) | (composer.changed(fields) ? 32 : 16)
                | (composer.changed(message) ? 256 : 128) | (composer.changedInstance(onToggleField) ? 2048 : 1024)
                | (composer.changedInstance(onVerify) ? 131072 : 65536) | (composer.changed(actionLabel) ? 1048576 : 524288)
                | (composer.changedInstance(onAction) ? 8388608 : 4194304);
        // The mask 0x492493 keeps bit 0 and the lower bit of each slot. The body is a candidate
        // for skipping only when the masked value equals 4793490, and dirty & 1 goes along as the
        // second argument.
        if (composer.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Keying rememberSaveable on track.id resets the expanded flag when this card is shown
            // for a different track id. For the same id, the flag survives recomposition and
            // saved-state restore.
            Object[] keys = {track.id};
            // The FalseState initializer is stored once in the slot table, so rememberSaveable
            // gets the same Function0 object on every pass instead of a new one.
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new FalseState((byte) 1);
                composer.updateRememberedValue(cached);
            }
            MutableState expanded = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) cached, composer, 0);
            Arrangement.Vertical topArrangement = zm.c;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            // On first composition createNode builds a node from the ComposeUiNode constructor,
            // and later passes reuse it through useNode. The matching endNode for this outer
            // column is the last one before the else. Each nested startReusableNode below needs
            // its own endNode before that.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and modifier are handed to py2.I in this
            // order, with py2.G between the hash and the modifier. The nested columns and the row
            // below repeat the same sequence.
            py2.I(setMeasurePolicy, composer, columnPolicy);
            py2.I(setLocalMap, composer, localMap);
            py2.I(setCompositeKeyHash, composer, keyHash);
            py2.G(composer);
            py2.I(setModifier, composer, columnModifier);
            String title = track.title;
            String subtitlePart = track.artist;
            // The artist is turned into null when blank, and listOfNotNull then drops null parts
            // before joining with " · ". For example, artist "A" with album "B" gives "A · B", and
            // a blank artist with album "B" gives "B". Both null gives "", which the next check
            // turns into null. A blank album is not dropped, so artist "A" with album "" gives "A
            // · ".
            String subtitle = CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{StringsKt.isBlank(subtitlePart) ? null : subtitlePart, track.album}), " · ",
                    "", "", -1, "...", null);
            if (StringsKt.isBlank(subtitle)) {
                subtitle = null;
            }
            boolean expandedChanged = composer.changed(expanded);
            Object toggleAction = composer.rememberedValue();
            // The StateClickAction toggle is rebuilt when composer.f(expanded) is true, and otherwise reused.
            if (expandedChanged || toggleAction == empty) {
                toggleAction = new StateClickAction(expanded, (byte) 23);
                composer.updateRememberedValue(toggleAction);
            }
            Function0 onToggleExpanded = (Function0) toggleAction;
            // The leading content gets track and the trailing content gets fields, onAction and
            // the expanded state. Both are remembered under fixed keys, so their instances persist
            // across passes.
            ComposableLambdaImpl leadingContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1490078427, true, new TrackLeading(track, (byte) 3), composer, 54);
            ComposableLambdaImpl trailingContent = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(4126044, true, new ContentRenderer(fields, onAction, expanded, (byte) 8), composer, 54);
            State expandedValue = expanded;
            // The header's click runs the remembered StateClickAction that holds expanded; ListRow
            // itself does not receive the field list.
            ScrapeParts.ListRow(title, null, subtitle, onToggleExpanded, false, leadingContent, trailingContent, null, null, null, true,
                    null, null, false, composer, 14155776, 3072, 122674);
            // Count fields whose proposed value differs from the current one.
            int changedCount;
            // Checking isEmpty first avoids creating an iterator for an empty list; the count is 0
            // either way. The same shape repeats for each count in this file.
            if (fields.isEmpty()) {
                changedCount = 0;
            } else {
                Iterator iterator = fields.iterator();
                changedCount = 0;
                while (iterator.hasNext()) {
                    ChangeEntry field = (ChangeEntry) iterator.next();
                    String proposed = field.newValue;
                    // A count only turns negative after passing Integer.MAX_VALUE. That branch
                    // calls CollectionsKt.throwCountOverflow() and then throw null raises a NullPointerException. Only
                    // fields whose proposed value d is non-null and differs from c are counted.
                    if (proposed != null && !proposed.equals(field.oldValue) && ++changedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            String summary;
            // With no changed field, the summary is the fixed text and the selected count is never
            // computed, so flagged fields on an unchanged track are not shown in it.
            if (changedCount == 0) {
                summary = "信息一致，无需更新";
            } else {
                int selectedCount;
                if (fields.isEmpty()) {
                    selectedCount = 0;
                } else {
                    Iterator iterator = fields.iterator();
                    selectedCount = 0;
                    while (iterator.hasNext()) {
                        // The selected count counts flagged fields whether or not their value
                        // changed. A field flagged with an identical proposed value still adds one
                        // here.
                        if (((ChangeEntry) iterator.next()).flagged && ++selectedCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // Example: four fields, three with a differing non-null newValue and two flagged,
                // give "3 项可更新 · 已选 2 项".
                summary = changedCount + " 项可更新 · 已选 " + selectedCount + " 项";
            }
            Modifier summaryModifier = sl3.a0(baseModifier, 68.0F, 0.0F, 12.0F, 4.0F, 2);
            ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
            TextStyle summaryStyle = ((TextStyles) composer.consume(typographyLocal)).getFootnote1();
            ProvidableCompositionLocal colorsLocal = MiuixLocals.colors;
            // The summary text is colored with the theme's onSurfaceSecondary, and the footnote
            // style comes from MiuixLocals.textStyles.
            hf3.a(summary, summaryModifier, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0,
                    0, summaryStyle, false, null, false, null, composer, 48, 0, 4128760);
            // Each branch opens a replace group with its own key, even the empty one. This keeps
            // the slots after this block aligned whether or not a message is shown.
            if (message == null) {
                composer.startReplaceGroup(-727553679);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-727553678);
                Modifier messageModifier = sl3.X(baseModifier, 12.0F, 4.0F);
                TextStyle messageStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
                // The message uses the theme's error color and the body2 style.
                hf3.a(message, messageModifier, ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(colorsLocal)).getError(), 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, messageStyle, false, null, false, null, composer, 48, 0, 4128760);
                composer.endReplaceGroup();
            }
            // expandedValue is the same object as expanded. Reading getValue here subscribes this
            // restart scope, so a header click that flips the flag recomposes the card and adds or
            // removes the details.
            if ((Boolean) expandedValue.getValue()) {
                composer.startReplaceGroup(-727338197);
                Modifier detailsModifier = sl3.a0(baseModifier, 12.0F, 0.0F, 12.0F, 8.0F, 2);
                MeasurePolicy detailsPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, composer, 0);
                int detailsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier detailsNodeModifier = ComposedModifierKt.materializeModifier(composer, detailsModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setMeasurePolicy, composer, detailsPolicy);
                py2.I(setLocalMap, composer, detailsLocalMap);
                py2.I(setCompositeKeyHash, composer, detailsKeyHash);
                py2.G(composer);
                py2.I(setModifier, composer, detailsNodeModifier);
                composer.startReplaceGroup(-1707875869);
                // The loop sits in one replace group with a fixed key, so the remembered callbacks
                // inside are matched by position. When fields are reordered,
                // changedInstance(field) sees a different object at that position and the callback
                // is rebuilt.
                for (ChangeEntry field : (List<ChangeEntry>) fields) {
                    String proposed = field.newValue;
                    // This test also requires a96.y0(proposed) to be false and uses Intrinsics.areEqual instead
                    // of equals, so a row's hasChange flag need not agree with the count in the
                    // summary.
                    boolean hasChange = proposed != null && !StringsKt.isBlank(proposed) && !Intrinsics.areEqual(field.newValue, field.oldValue);
                    // 0x1c00 selects onToggleField's slot and 2048 is its higher bit. The DiagnosticsToggle
                    // callback is rebuilt when that bit is set or composer.h(field) is true, and
                    // reused otherwise.
                    boolean toggleChanged = (dirty & 0x1c00) == 2048 | composer.changedInstance(field);
                    Object toggleCallback = composer.rememberedValue();
                    if (toggleChanged || toggleCallback == empty) {
                        toggleCallback = new ScrapeClick(onToggleField, field, (byte) 1);
                        composer.updateRememberedValue(toggleCallback);
                    }
                    // FieldToggleRow receives the field, its hasChange flag and the remembered
                    // callback; the callback invokes onToggleField through ScrapeClick with this
                    // field.
                    ScrapeParts.FieldToggleRow(field, null, hasChange, (Function0) toggleCallback, composer, 0);
                }
                composer.endReplaceGroup();
                Modifier buttonRowModifier = ry5.d(baseModifier, 1.0F);
                // The row's arrangement and vertical alignment come from zm.b and db2.u. The value
                // 6 is its changed argument.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(zm.b, db2.u, composer, 6);
                int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonRowModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                py2.I(setMeasurePolicy, composer, rowPolicy);
                py2.I(setLocalMap, composer, rowLocalMap);
                py2.I(setCompositeKeyHash, composer, rowKeyHash);
                py2.G(composer);
                py2.I(setModifier, composer, rowNodeModifier);
                // Shifting right by 18 moves actionLabel's slot to bits 1-3 and onAction's slot to
                // bits 4-6, and 0x7e keeps exactly those six bits for TextControls.f's first two
                // parameters. For example, 1048576 (actionLabel's higher bit) becomes 4.
                TextControls.f(actionLabel, onAction, null, false, composer, dirty >> 18 & 0x7e, 12);
                // Shifting by 12 puts onVerify's slot (bits 16-18) at bits 4-6, which matches its
                // place as TextControls.f's second argument.
                TextControls.f("核对候选", onVerify, null, false, composer, dirty >> 12 & 0x7e, 12);
                // The first endNode closes the button row and the second closes the details
                // column. Both must come before the replace group ends, or the outer column's
                // endNode would close the wrong node.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-726757753);
                composer.endReplaceGroup();
            }
            // Closes the outer column that was opened before the header row.
            composer.endNode();
        } else {
            // When skipped, the nodes and remembered values from the previous pass stay as they
            // are.
            composer.skipToGroupEnd();
        }
        // When a scope is returned, ScrapeRestart later calls this function again with the same
        // arguments and the original changed value, not dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeRestart(track, fields, message, onToggleField, onVerify, actionLabel, onAction, changed));
        }
    }

    /**
     * Review of selected changes. It shows a list built by BatchListContent, a summary line and a
     * bottom card, plus a batch-selection dialog driven by a saveable flag. review.candidates
     * holds PreviewCandidate items, each with a songId and a checkedFields collection.
     */
    public static final void ChangeReviewSection(ScrapeSession review, List pendingIds, Map titleMap, ScrapeViewModel model,
            Function1 onItemClick, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-767228359);
        // Slots are review 4/2, pendingIds 32/16, titleMap 256/128, model 2048/1024, onItemClick
        // 16384/8192 and onConfirm 131072/65536. With every parameter unchanged and bit 0 clear,
        // dirty masked by 0x12493 is 2+16+128+1024+8192+65536 = 74898, the skip value below.
        int dirty = changed | (composer.changed(review) ? 4 : 2) | (composer.changed(pendingIds) ? 32 : 16)
                | (composer.changed(titleMap) ? 256 : 128) | (composer.changedInstance(model) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192) | (composer.changedInstance(onConfirm) ? 131072 : 65536);
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            Object[] keys = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new FalseState((byte) 28);
                composer.updateRememberedValue(cached);
            }
            // With an empty key array the flag is never reset by a key change. It keeps its value
            // across recomposition and saved-state restore.
            MutableState showBatchDialog = (MutableState) RememberSaveableKt.rememberSaveable(keys, (Function0) cached, composer, 0);
            // review.candidates must be non-null. The null test below only guards the isEmpty
            // shortcut, and a null list reaches groups.iterator() and throws a
            // NullPointerException.
            List groups = review.candidates;
            // Number of groups with at least one selected change.
            int selectedGroups;
            if (groups != null && groups.isEmpty()) {
                selectedGroups = 0;
            } else {
                Iterator iterator = groups.iterator();
                selectedGroups = 0;
                while (iterator.hasNext()) {
                    if (!((Collection) ((PreviewCandidate) iterator.next()).checkedFields).isEmpty() && ++selectedGroups < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Iterator iterator = groups.iterator();
            int changeCount = 0;
            while (iterator.hasNext()) {
                // There is no overflow check on this sum. Example: groups with 2, 0 and 3 checked
                // fields give selectedGroups 2 and changeCount 5.
                changeCount += ((PreviewCandidate) iterator.next()).checkedFields.size();
            }
            // collectionSizeOrDefault returns the size of a Collection, so the id list is presized
            // to the group count.
            ArrayList groupIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
            Iterator groupIterator = groups.iterator();
            while (groupIterator.hasNext()) {
                groupIds.add(((PreviewCandidate) groupIterator.next()).songId);
            }
            // The three id lists are concatenated and then deduplicated through a set. Example:
            // group ids [a, b], review.pendingIds [b, c] and pendingIds [c] give {a, b, c}, so
            // distinctCount is 3. The toList step does not change the size.
            int distinctCount = CollectionsKt.toList(CollectionsKt.toSet(CollectionsKt.plus(CollectionsKt.plus(groupIds, review.pendingIds), pendingIds))).size();
            Modifier fillModifier = ry5.c;
            // The outer column fills its space through ry5.c and stacks the list, the summary text
            // and the card from top to bottom.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            // A LayoutWeightElement with weight 1.0F and fill true lets the LazyColumn take the
            // height the summary and card leave in the column.
            LayoutWeightElement weightedModifier = ai4.c(composer, columnModifier, ai5.r, 1.0F, true);
            PaddingValues contentPadding = ScrapeUnits.paddingValues(12.0F, 8.0F, 12.0F, 8.0F);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(12.0F);
            // invalid is true when any value captured by BatchListContent may have changed. That
            // covers review (4), pendingIds (32), titleMap (256), onConfirm (131072), onItemClick
            // (16384) and model, with distinctCount and the dialog state checked through
            // composer.changed. The plain | makes every composer.changed call run on each pass.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0xe) == 4 | (dirty & 0x70) == 32
                    | composer.changed(distinctCount) | composer.changed(showBatchDialog) | (0x70000 & dirty) == 131072
                    | ((dirty & 0x1c00) == 2048 || composer.changedInstance(model)) | (0xe000 & dirty) == 16384);
            Object listContent = composer.rememberedValue();
            MutableState dialogState;
            // When nothing changed and a content function exists, the remembered one is reused.
            // Both branches leave dialogState pointing at showBatchDialog.
            if (!invalid && listContent != empty) {
                dialogState = showBatchDialog;
            } else {
                BatchListContent content = new BatchListContent(distinctCount, review, pendingIds, dialogState = showBatchDialog, onConfirm,
                        model, onItemClick, titleMap);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyDslKt.LazyColumn(weightedModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) listContent,
                    composer, 24960, 490);
            // Zero selected groups gives fixed text. Otherwise HashCombiner.concatPair gets both
            // counts and three text pieces.
            String summary = selectedGroups == 0 ? "尚未选择变更"
                    : HashCombiner.concatPair(selectedGroups, changeCount, "已选 ", " 首 · ", " 项变更");
            TextStyle style = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
            long textColor = colors.getOnSurfaceSecondary();
            hf3.a(summary, sl3.Y(Modifier.Companion, 16.0F, 0.0F, 2), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    false, null, false, null, composer, 48, 0, 4128760);
            // The card content receives model and selectedGroups. Placed after the LazyColumn in
            // the column, it sits below the list.
            ContentCard((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(1256927237, true, new ScrapeComposableLambda(model, selectedGroups, (byte) 1), composer, 54), composer, 6);
            // Closes the column, so the dialog below is emitted outside it.
            composer.endNode();
            // Reading the flag here subscribes this scope, so setting showBatchDialog from
            // anywhere that holds it recomposes this function and adds or removes the dialog.
            if ((Boolean) dialogState.getValue()) {
                composer.startReplaceGroup(1320577115);
                boolean dialogChanged = composer.changed(dialogState);
                Object onDismiss = composer.rememberedValue();
                if (dialogChanged || onDismiss == empty) {
                    // The dismiss callback holds the dialog state object and is rebuilt only when
                    // that object changes.
                    onDismiss = new StateClickAction(dialogState, (byte) 20);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog body gets colors, the dialog state, model and review, so it can work
                // on the same candidates shown in the list.
                ScrapeParts.Dialog((Function0) onDismiss, "批量选择变更", null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(23390303, true, new ScrapeHistoryComposables(colors, dialogState, model, review), composer, 54), composer, 3120, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1322374185);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeRestart(review, pendingIds, titleMap, model, onItemClick, onConfirm, changed));
        }
    }

    /**
     * The pending queue, or an empty hint when list is empty. DispatchLambda receives map2 before
     * map, the reverse of this function's parameter order.
     */
    public static final void ResultListSection(List list, Map map, Map map2, ScrapeViewModel scrapeViewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(337312949);
        // Slots are list 4/2, map 32/16, map2 256/128 and scrapeViewModel 2048/1024.
        int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(map) ? 32 : 16)
                | (composer.changed(map2) ? 256 : 128) | (composer.changedInstance(scrapeViewModel) ? 2048 : 1024);
        int unchangedFlag = 0;
        ScopeUpdateScope scope;
        ScrapeApplyCallback restart;
        // Unchanged values give 2+16+128+1024 = 1170 under the mask 0x493. The body is a candidate
        // for skipping only then.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The empty path must close the restart group and register its own restart before
            // returning, because the shared ending after the else is not reached.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-1333258939);
                ScrapeParts.EmptyHint(null, ScrapeParts.emptyQueueHint, composer, 48);
                composer.endReplaceGroup();
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new ScrapeApplyCallback(list, map, map2, scrapeViewModel, changed, (byte) 0);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            // An empty replace group with a key different from the empty-list branch keeps the two
            // layouts apart in the slot table.
            composer.startReplaceGroup(-1333035987);
            composer.endReplaceGroup();
            Modifier fillModifier = ry5.c;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            LayoutWeightElement weightedModifier = ai4.c(composer, columnModifier, ai5.r, 1.0F, true);
            PaddingValues contentPadding = ScrapeUnits.paddingValues(12.0F, 8.0F, 12.0F, 8.0F);
            // Spacing 0 puts the queue rows directly after one another, unlike the 12 used by the
            // other lists in this file.
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(0.0F);
            // unchangedFlag is always 0, so the model term is 1 only through its slot bit or
            // changedInstance. Bits 1-3, 4-6 and 7-9 cover list, map and map2.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x380) != 256 ? 0 : 1)
                    | ((dirty & 0x70) != 32 ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 || composer.changedInstance(scrapeViewModel) ? 1 : unchangedFlag);
            Object listContent = composer.rememberedValue();
            if (invalid != 0 || listContent == Composer.Companion.getEmpty()) {
                DispatchLambda content = new DispatchLambda(list, map2, map, scrapeViewModel, (byte) 17);
                composer.updateRememberedValue(content);
                listContent = content;
            }
            LazyDslKt.LazyColumn(weightedModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) listContent,
                    composer, 24960, 490);
            // QueueActionCard receives the view model and the current list.
            ContentCard((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(780914049, true, new QueueActionCard(scrapeViewModel, list), composer, 54), composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new ScrapeApplyCallback(list, map, map2, scrapeViewModel, changed, (byte) 1);
        scope.updateScope(restart);
    }

    /**
     * Summarizes a WriteBatch. It counts results by status, builds one or two text lines, and
     * shows them in a list above a bottom card. count only reaches SaveResultCard, while
     * inProgress reaches both the list and the card.
     */
    public static final void SaveResultSummary(WriteBatch result, int count, boolean inProgress,
            ScrapeViewModel scrapeViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-2071968197);
        // count and inProgress go through the primitive composer.changed overloads, so they are
        // compared by value.
        int dirty = changed | (composer.changed(result) ? 4 : 2) | (composer.changed(count) ? 32 : 16)
                | (composer.changed(inProgress) ? 256 : 128) | (composer.changedInstance(scrapeViewModel) ? 2048 : 1024);
        boolean noChange = false;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            List items = result.results;
            // getClass() throws a NullPointerException when result.results is null, before any counting
            // starts.
            items.getClass();
            boolean empty = items.isEmpty();
            // success is read once because both the success count and the cover count compare
            // against it.
            EntryStatus success = EntryStatus.SUCCESS;
            int successCount;
            // Each of the three status counts compares status with one constant, so a result adds
            // to at most one of them.
            if (empty) {
                successCount = 0;
            } else {
                Iterator iterator = items.iterator();
                successCount = 0;
                while (iterator.hasNext()) {
                    if (((WriteResult) iterator.next()).status == success && ++successCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int fileFailedCount;
            if (items.isEmpty()) {
                fileFailedCount = 0;
            } else {
                Iterator iterator = items.iterator();
                fileFailedCount = 0;
                while (iterator.hasNext()) {
                    if (((WriteResult) iterator.next()).status == EntryStatus.FILE_FAILED && ++fileFailedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int failedCount;
            if (items.isEmpty()) {
                failedCount = 0;
            } else {
                Iterator iterator = items.iterator();
                failedCount = 0;
                while (iterator.hasNext()) {
                    if (((WriteResult) iterator.next()).status == EntryStatus.FAILED && ++failedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Successful items whose cover could not be written to the file.
            int coverMissingCount;
            if (items.isEmpty()) {
                coverMissingCount = 0;
            } else {
                Iterator iterator = items.iterator();
                coverMissingCount = 0;
                while (iterator.hasNext()) {
                    WriteResult item = (WriteResult) iterator.next();
                    if (item.status == success && item.coverSkipped && ++coverMissingCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Example: five results with three SUCCESS (one of them coverSkipped), one FILE_FAILED
            // and one FAILED give the counts 3, 1 and 1. The first line comes from
            // HashCombiner.startConcat with failedCount appended, and the cover line is then added
            // for 1 song.
            ListBuilder lines = (ListBuilder) CollectionsKt.createListBuilder();
            lines.add(HashCombiner.startConcat(successCount, fileFailedCount, "成功 ", " · 文件未保存 ", " · 失败 ")
                    .append(failedCount).toString());
            // The second line is added only when coverMissingCount is above zero, so messages
            // holds one line or two.
            if (coverMissingCount > 0) {
                lines.add("其中 " + coverMissingCount + " 首封面未写入文件，文字信息已保存，可稍后重新刮削封面");
            }
            // build turns the builder into a read-only list, so nothing may be added to lines
            // after this.
            ListBuilder messages = (ListBuilder) CollectionsKt.build(lines);
            Modifier fillModifier = ry5.c;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            LayoutWeightElement weightedModifier = ai4.c(composer, columnModifier, ai5.r, 1.0F, true);
            PaddingValues contentPadding = ScrapeUnits.paddingValues(12.0F, 8.0F, 12.0F, 8.0F);
            Arrangement.HorizontalOrVertical spacing = Spacings.spacedBy(12.0F);
            // messages is a new list each time the body runs, so changedInstance(messages) is true
            // on every run and SaveResultList is rebuilt then. count is not tested because
            // SaveResultList does not receive it.
            boolean invalid = composer.changedInstance(messages) | (dirty & 0xe) == 4 | (dirty & 0x380) == 256
                    | ((dirty & 0x1c00) == 2048 || composer.changedInstance(scrapeViewModel) ? true : noChange);
            Object listContent = composer.rememberedValue();
            if (invalid || listContent == Composer.Companion.getEmpty()) {
                listContent = new SaveResultList(result, messages, inProgress, scrapeViewModel);
                composer.updateRememberedValue(listContent);
            }
            LazyDslKt.LazyColumn(weightedModifier, null, contentPadding, false, spacing, null, null, false, null, (Function1) listContent,
                    composer, 24960, 490);
            // SaveResultCard receives inProgress, result, the view model and count.
            ContentCard((ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-2013972497, true, new SaveResultCard(inProgress, result, scrapeViewModel, count), composer, 54), composer,
                    6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds result, count, inProgress, the view model and the original
        // changed value.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeRestart(result, count, inProgress, scrapeViewModel, changed));
        }
    }

    /**
     * Whether a history item changed field: a null set (an item written before changed fields were
     * recorded) counts as every field.
     */
    public static final boolean hasField(String field, Set changedFields) {
        return changedFields == null || changedFields.contains(field);
    }

    /**
     * One pending song as a list row. Its title is looked up by songKey, and trailing content
     * gives access to onClick and onRemove.
     */
    public static final void PendingSongRow(String songKey, Map titles, Function1 onClick, Function1 onRemove, Composer composer,
            int changed) {
        composer.startRestartGroup(-1245763495);
        int dirty = changed | (composer.changed(songKey) ? 4 : 2) | (composer.changed(titles) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024);
        int unchangedFlag = 0;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // A missing key and a key mapped to null both fall back to the fixed title.
            String title = (String) titles.get(songKey);
            if (title == null) {
                title = "待刮削歌曲";
            }
            // The row click captures onClick (slot 256) and songKey (slot 4). Example: a new
            // songKey sets 4 in bits 1-3, so invalid is 1 and a new ScrapeClick is stored.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : unchangedFlag);
            Object onClickAction = composer.rememberedValue();
            if (invalid != 0 || onClickAction == Composer.Companion.getEmpty()) {
                onClickAction = new ScrapeClick(onClick, songKey, (byte) 4);
                composer.updateRememberedValue(onClickAction);
            }
            // The row click and the trailing content both reach onClick with songKey; only the
            // trailing content also receives onRemove.
            ScrapeParts.ListRow(title, null, null, (Function0) onClickAction, false, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1675445768, true, new ContentRenderer(onClick, songKey, onRemove), composer, 54), null, null, null, true, null,
                    null, false, composer, 12582912, 3072, 122742);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScrapeHistoryComposables(songKey, titles, onClick, onRemove, changed, (byte) 22));
        }
    }

    /**
     * A full-width bottom bar that lays out the given content in a row with 8 of spacing. Callers
     * pass content built by rememberComposableLambda.
     */
    public static final void ContentCard(ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1604239392);
        // Only one parameter exists, so bits 0-1 decide. With changed & 3 equal to 2 the body is a
        // candidate for skipping.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The last value passed to sl3.Z is the Dp read from ry.a plus 16. For example, a
            // value of 24 from ry.a gives 40.
            Modifier barModifier = sl3.Z(ry5.d(Modifier.Companion, 1.0F), 16.0F, 12.0F, 16.0F,
                    ((Dp) composer.consume(ry.a)).getValue() + 16.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F), db2.v, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, barModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, rowPolicy);
            py2.I(ai5.s, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, rowModifier);
            // The content runs with RowScopeInstance as its receiver, so it can use row-scoped
            // modifiers; 54 is the changed value passed along.
            content.invoke(RowScopeInstance.INSTANCE, composer, 54);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds the content and the original changed value.
            scope.updateScope(new ScrapeRestart(content, changed, (byte) 11));
        }
    }

    /**
     * The top-level scrape screen. It collects eleven view-model flows, hands them to
     * ScrapeScreenContent inside a scaffold, and shows a history dialog and an ignore-confirm
     * dialog from two saveable flags.
     */
    public static final void RestoreHistoryPanel(Modifier modifier, ScrapeViewModel viewModel, Function0 dialogAction,
            Function1 onItemAction, Function2 onCandidateAction, Composer composer, int changed) {
        composer.startRestartGroup(-1579128739);
        // The modifier slot is forced to 6 and never compared. viewModel uses 32/16, dialogAction
        // 256/128, onItemAction 2048/1024 and onCandidateAction 16384/8192.
        int dirty = changed | 6 | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(dialogAction) ? 256 : 128)
                | (composer.changedInstance(onItemAction) ? 2048 : 1024) | (composer.changedInstance(onCandidateAction) ? 16384 : 8192);
        Modifier resolvedModifier;
        // With everything unchanged, the forced 6 adds 2 under the mask, and 2+16+128+1024+8192 =
        // 9362.
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Both branches keep the caller's modifier, so no default value is substituted. The
            // defaults block only runs skipToGroupEnd when bit 0 of changed is set and defaults
            // are still valid.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedModifier = modifier;
            } else {
                resolvedModifier = modifier;
            }
            composer.endDefaults();
            // The local names do not follow the flows; go by the flow each one collects. For
            // example, queueState holds candidatesFlow, previewState holds noticeFlow, and
            // restoreTargetState holds busyFlow.
            MutableState stepState = StateCollectors.collectAsState(viewModel.stageFlow, composer);
            MutableState queueState = StateCollectors.collectAsState(viewModel.candidatesFlow, composer);
            MutableState candidatesState = StateCollectors.collectAsState(viewModel.selectionFlow, composer);
            MutableState selectionState = StateCollectors.collectAsState(viewModel.draftFlow, composer);
            MutableState reviewState = StateCollectors.collectAsState(viewModel.matchesFlow, composer);
            MutableState progressState = StateCollectors.collectAsState(viewModel.errorFlow, composer);
            MutableState resultsState = StateCollectors.collectAsState(viewModel.messageFlow, composer);
            MutableState restoreTargetState = StateCollectors.collectAsState(viewModel.busyFlow, composer);
            MutableState undoState = StateCollectors.collectAsState(viewModel.dialogFlow, composer);
            MutableState historyState = StateCollectors.collectAsState(viewModel.sourcesFlow, composer);
            MutableState previewState = StateCollectors.collectAsState(viewModel.noticeFlow, composer);
            Object[] historyKeys = new Object[0];
            Object cachedHistory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cachedHistory == empty) {
                cachedHistory = new FalseState((byte) 29);
                composer.updateRememberedValue(cachedHistory);
            }
            // showHistory and showIgnoreConfirm have empty key arrays, so only saved-state restore
            // or a write changes them. Both are passed into ScrapeScreenContent and are read again
            // below.
            MutableState showHistory = (MutableState) RememberSaveableKt.rememberSaveable(historyKeys, (Function0) cachedHistory, composer, 0);
            Object[] ignoreKeys = new Object[0];
            Object cachedIgnore = composer.rememberedValue();
            if (cachedIgnore == empty) {
                cachedIgnore = new FalseState((byte) 0);
                composer.updateRememberedValue(cachedIgnore);
            }
            MutableState showIgnoreConfirm = (MutableState) RememberSaveableKt.rememberSaveable(ignoreKeys, (Function0) cachedIgnore, composer, 0);
            top.yukonga.miuix.kmp.theme.Colors colors = (top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors);
            // The screen fills its space by chaining ry5.c after the caller's modifier. The
            // background color and RectangleShape go to kr6.m, and the same color is the
            // scaffold's container color.
            Modifier screenModifier = kr6.m(resolvedModifier.then(ry5.c), colors.getBackground(), RectangleShapeKt.getRectangleShape());
            long containerColor = colors.getBackground();
            // WindowInsets(0, 0, 0, 0) gives zero on all four sides and is passed as the
            // scaffold's insets.
            WindowInsets scaffoldInsets = WindowInsetsKt.WindowInsets(0, 0, 0, 0);
            MutableState history;
            MutableState restoreTarget;
            // history and restoreTarget are assigned inside this call's argument list, which Java
            // needs before the dialog code below reads them.
            Scaffolds.scaffold(screenModifier, (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1500857567, true, new UiActionHandler(dialogAction, (byte) 7), composer, 54), null, null, 0, null,
                    0, null, null, containerColor, scaffoldInsets,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(381422869, true,
                            new ScrapeScreenContent(showHistory, viewModel, onItemAction, onCandidateAction, resultsState, colors,
                                    stepState, history = historyState, restoreTarget = restoreTargetState, undoState,
                                    showIgnoreConfirm, queueState, candidatesState, selectionState, progressState,
                                    reviewState),
                            composer, 54),
                    composer, 48, 508);
            if ((Boolean) showHistory.getValue()) {
                composer.startReplaceGroup(-1042269744);
                // A null noticeFlow value selects the history title; any other value selects the
                // restore-preview title.
                String dialogTitle = (PreviewTrack) previewState.getValue() == null ? "标签历史" : "预览恢复";
                // The viewModel test XORs bits 4-6 with 0x30. Own bits alone give 16 or 32,
                // neither above 32, so the 32 case decides through the second test. A caller-set
                // bit 6 gives 96 and calls changedInstance(viewModel).
                boolean dismissChanged = composer.changed(restoreTarget) | composer.changed(showHistory)
                        | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(viewModel) || (dirty & 0x30) == 32);
                Object onDismiss = composer.rememberedValue();
                if (dismissChanged || onDismiss == empty) {
                    // BranchTask holds the view model, the busyFlow state and showHistory, and is
                    // rebuilt when any of them changes.
                    onDismiss = new BranchTask(viewModel, restoreTarget, showHistory, (byte) 23);
                    composer.updateRememberedValue(onDismiss);
                }
                // The dialog body receives the noticeFlow and sourcesFlow states, the view model
                // and the busyFlow state.
                ScrapeParts.Dialog((Function0) onDismiss, dialogTitle, null,
                        (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-788510077, true, new ScrapeHistoryComposables(previewState, history, viewModel, restoreTarget), composer, 54),
                        composer, 3072, 4);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1038891643);
                composer.endReplaceGroup();
            }
            // Each branch again has its own replace-group key, so the slots of the two dialogs
            // stay apart whichever of them is shown.
            if ((Boolean) showIgnoreConfirm.getValue()) {
                composer.startReplaceGroup(-1038851064);
                boolean confirmChanged = composer.changed(showIgnoreConfirm);
                Object dismissAction = composer.rememberedValue();
                if (confirmChanged || dismissAction == empty) {
                    // The dismiss callback holds only showIgnoreConfirm.
                    dismissAction = new StateClickAction(showIgnoreConfirm, (byte) 25);
                    composer.updateRememberedValue(dismissAction);
                }
                Function0 onDismissIgnore = (Function0) dismissAction;
                // This uses the same viewModel test as the history dialog. DiagnosticsToggle captures only
                // viewModel and showIgnoreConfirm.
                boolean ignoreChanged = composer.changed(showIgnoreConfirm)
                        | ((dirty & 0x70 ^ 0x30) > 32 && composer.changedInstance(viewModel) || (dirty & 0x30) == 32);
                Object onConfirmIgnore = composer.rememberedValue();
                if (ignoreChanged || onConfirmIgnore == empty) {
                    onConfirmIgnore = new ScrapeClick(viewModel, showIgnoreConfirm, (byte) 2);
                    composer.updateRememberedValue(onConfirmIgnore);
                }
                // dy2.c receives the dismiss callback, the title, the message, the confirm label
                // with its callback, and the cancel label.
                dy2.c(onDismissIgnore, "忽略撤销记录", "忽略后不再显示当前快捷恢复入口，已经归档的历史版本不受影响。确定忽略吗？",
                        "忽略", (Function0) onConfirmIgnore, false, "取消", false, null, composer, 1576368, 416);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1038484923);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // skipToGroupEnd on the else path also leaves resolvedModifier equal to modifier, so the
        // restart lambda always gets the caller's modifier.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SourceScreenContent(resolvedModifier, viewModel, dialogAction, onItemAction, onCandidateAction, changed,
                    (byte) 11));
        }
    }

    // A null set means every field is enabled.
    public static final boolean isFieldEnabled(String field, Set enabledFields) {
        return enabledFields == null || enabledFields.contains(field);
    }

    /**
     * A label above a value, padded by 12 and 8, with the value in the secondary color.
     */
    public static final void LabelValueRow(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(193299625);
        int labelDirty;
        // Bits 1-2 of changed being zero means the caller gave no information about label, so it
        // is compared here. Otherwise the caller's bits are kept as given.
        if ((changed & 6) == 0) {
            labelDirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            labelDirty = changed;
        }
        // The same rule for value, using bits 4-5 (mask 0x30) and the values 32 or 16.
        int dirty = (changed & 0x30) == 0 ? labelDirty | (composer.changed(value) ? 32 : 16) : labelDirty;
        // Unchanged label and value give 2+16 = 18 under the mask 0x13.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier paddedModifier = sl3.X(baseModifier, 12.0F, 8.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(zm.c, db2.x, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            py2.I(ai5.t, composer, columnPolicy);
            py2.I(ai5.s, composer, localMap);
            Integer boxedKeyHash = keyHash;
            py2.I(ai5.u, composer, boxedKeyHash);
            py2.G(composer);
            py2.I(ai5.r, composer, columnModifier);
            ProvidableCompositionLocal typographyLocal = MiuixLocals.textStyles;
            TextStyle labelStyle = ((TextStyles) composer.consume(typographyLocal)).getHeadline1();
            // dirty & 0xe passes the label's slot unchanged in bits 1-3, and 0x30000 is OR-ed as a
            // fixed value.
            hf3.a(label, null, 0L, 0L, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), 0L, null, 0L, 0, false, 0, 0, labelStyle, false, null, false, null,
                    composer, dirty & 0xe | 0x30000, 0, 4128734);
            TextStyle valueStyle = ((TextStyles) composer.consume(typographyLocal)).getBody2();
            long valueColor = ((top.yukonga.miuix.kmp.theme.Colors) composer.consume(MiuixLocals.colors)).getOnSurfaceSecondary();
            // dirty >> 3 & 0xe moves value's slot from bits 4-6 to bits 1-3. Example: 32 (changed)
            // becomes 4.
            hf3.a(value, sl3.a0(baseModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), valueColor, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, valueStyle, false, null, false, null, composer, dirty >> 3 & 0xe | 0x30, 0, 4128760);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda holds label, value and the original changed value.
            scope.updateScope(new ScrapeRestart((byte) 2, changed, label, value));
        }
    }

    /** A label over its value text (LabeledText.kt). */
    public static void LabeledValueText(String label, String value, androidx.compose.runtime.Composer composer, int changed) {
        // Passes the same changed bits through; this function opens no group of its own.
        LabeledTextKt.LabeledValueText(label, value, composer, changed);
    }
}
