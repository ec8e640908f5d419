/*
 * Composes the body of a download task card inside a column scope. A track card shows the title,
 * the non-blank artist and album, and leading and trailing lambdas. Below it sits a padded column:
 * a header row with the task title and an optional percentage, then a progress bar, the status
 * detail, an optional block with quality, source and folder, error detail, the current message,
 * and every other message. Each optional piece opens a replace group with its own key and leaves
 * it empty when absent, so the composer can match the slots across passes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public final class TrackDetailRenderer implements ThreeArgFunction {
    public final DownloadItem track;
    public final Function0 onPlayClick;
    public final boolean isSelected;
    public final top.yukonga.miuix.kmp.theme.Colors palette;
    public final Function0 onRename;
    public final Function0 onRemove;
    /**
     * A null value hides the percentage. For a paused task it also hides the progress bar.
     */
    public final Float progress;
    public final TaskStatusText header;
    public final boolean showDetails;
    /**
     * Used only when the track has no folder of its own.
     */
    public final DownloadTarget fallbackFolder;
    public final List folders;
    /**
     * This long is passed as the colour argument of the header title and the percentage text.
     */
    public final long durationMs;
    /**
     * Supplies the bar's value. The progress field only decides whether a value is passed at all.
     */
    public final State progressState;

    public TrackDetailRenderer(DownloadItem track, Function0 onPlayClick,
                               boolean isSelected, top.yukonga.miuix.kmp.theme.Colors palette,
                               Function0 onRename, Function0 onRemove,
                               Float progress, TaskStatusText header,
                               boolean showDetails, DownloadTarget fallbackFolder,
                               List folders, long durationMs,
                               State progressState) {
        this.track = track;
        this.onPlayClick = onPlayClick;
        this.isSelected = isSelected;
        this.palette = palette;
        this.onRename = onRename;
        this.onRemove = onRemove;
        this.progress = progress;
        this.header = header;
        this.showDetails = showDetails;
        this.fallbackFolder = fallbackFolder;
        this.folders = folders;
        this.durationMs = durationMs;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DownloadItem track = this.track;
        DownloadTrack item = track.song;
        TaskStatusText header = this.header;
        // Read before the skip check, so header must be non-null even on skipped passes.
        String subtitle = header.detail;
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Fails fast on a null scope.
        scope.getClass();
        // The body runs unless bits 0x11 equal 16.
        if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
            String message = track.message;
            String quality = track.quality;
            DownloadState state = track.state;
            // Blank entries are dropped before joining. Example: artist "A" and album " " give
            // "A".
            List list = ListUtils.listOf(new String[]{item.artist, item.album});
            ArrayList nonBlank = new ArrayList<>();
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object element = list.get(i);
                i++;
                if (!StringsKt.isBlank((String) element)) {
                    nonBlank.add(element);
                }
            }
            String info = CollectionsKt.joinToString(nonBlank, " · ", "", "", -1, "...", null);
            String title = item.title;
            String itemId = item.id;

            // The leading and trailing lambdas use fixed keys, so their state persists across
            // passes.
            ComposableLambdaImpl leading = ComposableLambdaHelper.lambda(726801088, new LambdaSwitch(track, (byte) 14), composer);
            top.yukonga.miuix.kmp.theme.Colors palette;
            ComposableLambdaImpl trailing = ComposableLambdaHelper.lambda(874115241, new ComposeLambdaHost(track, palette = this.palette, this.onRename, this.onRemove, (byte) 4), composer);
            Boolean selected = this.isSelected;
            TrackCard.render(title, null, info, this.onPlayClick, false, leading, trailing, null, null, null, true, itemId, selected, false, composer, 14180352, 3072, 73506);
            Modifier.Companion modifier = Modifier.Companion;
            // Full width with 16 padding on three sides, under the track card.
            Modifier paddedModifier = SongMapper.padding(DpValue.fillWidth(modifier, 1.0F), 16.0F, 0.0F, 16.0F, 16.0F, 2);
            MeasurePolicy columnPolicy = ColorStateFactory.column(Spacings.spacedBy(8.0F), db2.x, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = LayoutUtils.materialize(composer, paddedModifier);
            ComposerTools.instance.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 composerScopeRef = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(composerScopeRef);
            } else {
                composer.useNode();
            }
            Function2 measurePolicySlot = CoverLayoutKeys.measurePolicy;
            ComposerSlots.set(measurePolicySlot, composer, columnPolicy);
            Function2 localMapSlot = CoverLayoutKeys.localMap;
            ComposerSlots.set(localMapSlot, composer, localMap);
            Integer integer = hashCode;
            Function2 hashSlot = CoverLayoutKeys.compositeKeyHash;
            ComposerSlots.set(hashSlot, composer, integer);
            ComposerSlots.commit(composer);
            Function2 modifierSlot = CoverLayoutKeys.modifier;
            ComposerSlots.set(modifierSlot, composer, columnModifier);
            Modifier rowBase = DpValue.fillWidth(modifier, 1.0F);
            // Header row with 12 spacing, vertically centred by db2.v.
            MeasurePolicy rowPolicy = ClockFactory.row(Spacings.spacedBy(12.0F), db2.v, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = LayoutUtils.materialize(composer, rowBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composerScopeRef);
            } else {
                composer.useNode();
            }
            ComposerSlots.set(measurePolicySlot, composer, rowPolicy);
            ComposerSlots.set(localMapSlot, composer, rowLocalMap);
            SaltedText.setHash(rowHash, composer, hashSlot, composer);
            ComposerSlots.set(modifierSlot, composer, rowModifier);
            String headerTitle = header.title;
            // Weight 1 with fill gives the title all width the percentage does not need, so the
            // percentage sits at the end.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            ProvidableCompositionLocal themeLocal = MiuixLocals.textStyles;
            TextStyle titleStyle = ((TextStyles) composer.consume(themeLocal)).getBody1();
            long titleColor = this.durationMs;
            hf3.a(headerTitle, weight, titleColor, 0L, null, 0L, null, 0L, 2, false, 2, 0, titleStyle, false, null, false, null, composer, 0, 12586032, 3987448);
            Float progress = this.progress;
            if (progress != null) {
                composer.startReplaceGroup(-1156889548);
                // The fraction is multiplied by 100 and truncated. Example: 0.457 gives 45.
                hf3.a(SaltedText.concatInt("%", (int) (progress * 100.0F)), null, titleColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(themeLocal)).getFootnote1(), false, null, false, null, composer, 0, 12582912, 3997690);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1156756930);
                composer.endReplaceGroup();
            }
            composer.endNode();
            // The bar appears when the state is active, or when it is paused and progress is
            // non-null. Any other state gets an empty group.
            if (!state.isActive() && (state != DownloadState.PAUSED || progress == null)) {
                composer.startReplaceGroup(-359038206);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-359167414);
                // An active task with null progress passes null. Otherwise the value comes from
                // progressState.
                Float value = progress == null ? null : Float.valueOf(((Number) this.progressState.getValue()).floatValue());
                PainterDraw.progressBar(DpValue.fillWidth(modifier, 1.0F), value, null, 0.0F, composer, 6);
                composer.endReplaceGroup();
            }
            // header.detail is read without a null check, so it must be non-null.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(-358982654);
                TextStyle subtitleStyle = ((TextStyles) composer.consume(themeLocal)).getBody1();
                hf3.a(subtitle, null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 2, 0, subtitleStyle, false, null, false, null, composer, 0, 12585984, 3989498);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-358828894);
                composer.endReplaceGroup();
            }
            boolean showDetails = this.showDetails;
            // The quality, source and folder block, only in the detailed view.
            if (showDetails) {
                composer.startReplaceGroup(-358766274);
                String requestedQuality = track.requestedQuality;
                // quality must be non-null here.
                quality.getClass();
                String selectedLabel = QualityOptions.label(quality);
                String actualQuality = track.actualQuality;
                String empty = "";
                String qualityNote;
                // The note comes from the first case that holds. A known actual quality is shown.
                // Otherwise a requested quality different from the selected one is labelled with a
                // downgrade notice. Otherwise a completed task gets an unverified note. Otherwise
                // the note is empty. Example: actual null, requested "hq", quality "sq" takes the
                // second case.
                if (actualQuality != null) {
                    qualityNote = " · 实际：".concat(actualQuality);
                } else if (requestedQuality != null && !requestedQuality.equals(quality)) {
                    String requestedLabel = QualityOptions.label(requestedQuality);
                    qualityNote = SaltedText.concat(" · 请求：", requestedLabel, "（已降档，实际音质待核实）");
                } else if (state == DownloadState.COMPLETED) {
                    qualityNote = " · 实际音质未核实";
                } else {
                    qualityNote = "";
                }
                String sourceName = track.sourceName;
                // Selected label, then the note, then a source suffix only when sourceName is
                // present.
                String selection = "所选：" + selectedLabel + qualityNote + (sourceName != null ? " · 音源：".concat(sourceName) : "");
                TextStyle selectionStyle = ((TextStyles) composer.consume(themeLocal)).getBody1();
                hf3.a(selection, null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, selectionStyle, false, null, false, null, composer, 0, 12582912, 3997690);
                DownloadTarget folder = track.folder;
                if (folder == null) {
                    folder = this.fallbackFolder;
                }
                List folders = this.folders;
                // When the folder is not available among the folders, a suffix is added and the
                // line is drawn in the error colour.
                boolean available = PlayerHelpers.isAvailable(folder, folders);
                String saveTo = SaltedText.concat("保存到：", FolderNames.describe(folder, folders), !available ? "（音源已删除）" : empty);
                TextStyle saveToStyle = ((TextStyles) composer.consume(themeLocal)).getBody1();
                hf3.a(saveTo, null, available ? palette.getOnSurfaceSecondary() : palette.getError(), 0L, null, 0L, null, 0L, 2, false, 2, 0, saveToStyle, false, null, false, null, composer, 0, 12586032, 3987450);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357655358);
                composer.endReplaceGroup();
            }
            String detail = track.detail;
            if (detail == null) {
                composer.startReplaceGroup(-357624359);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357624358);
                // Detail is limited to 2 lines unless the detailed view is on.
                int maxLines = showDetails ? Integer.MAX_VALUE : 2;
                TextStyles themeProvider = (TextStyles) composer.consume(themeLocal);
                TextStyle detailStyle = themeProvider.getBody1();
                hf3.a(detail, null, palette.getError(), 0L, null, 0L, null, 0L, 2, false, maxLines, 0, detailStyle, false, null, false, null, composer, 0, 12582960, 3987450);
                composer.endReplaceGroup();
            }
            if (message == null) {
                composer.startReplaceGroup(-357395238);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-357395237);
                TextStyles messageTheme = (TextStyles) composer.consume(themeLocal);
                TextStyle messageStyle = messageTheme.getBody1();
                hf3.a(message, null, palette.getError(), 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, false, null, false, null, composer, 0, 12582912, 3997690);
                composer.endReplaceGroup();
            }
            // One group with a fixed key wraps the loop, so its slot contents change with the
            // number of messages.
            composer.startReplaceGroup(1789591833);
            Iterable messages = track.messages;
            ArrayList otherMessages = new ArrayList<>();
            // Messages equal to message are skipped so it is not shown twice. Example: ["a","b"]
            // with message "a" leaves ["b"]. With message null, only null entries are skipped.
            for (Object element : messages) {
                String text = (String) element;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(text, message)) {
                    otherMessages.add(element);
                }
            }
            int count = otherMessages.size();
            for (int index = 0; index < count; index++) {
                hf3.a((String) otherMessages.get(index), null, palette.getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody1(), false, null, false, null, composer, 0, 12582912, 3997690);
            }
            composer.endReplaceGroup();
            // Closes the padded column. The header row was closed earlier.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
