/*
 * Emits one list row as nested layout nodes. The outer column holds a padded row, clickable when a
 * callback is given, with an optional divider below it. Inside that row come, in order: the
 * optional trailingContent, a weighted text column, and a spaced end row filled by iconResource.
 * The text column shows the title, then either a section header with caption and subtitle, or a
 * caption-only line, or nothing. The compact flag selects the smaller paddings, text styles and
 * line heights throughout. Every startReusableNode is closed by an endNode in reverse order, so
 * any node added or removed must keep those pairs matched.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;

/**
 * Composable body of a track row: optional leading content, a title/subtitle column,
 * trailing actions and an optional divider.
 */
public final class TrackRowContent2 implements Function2 {
    /**
     * Click handler for the whole row; when null, the row gets no click handling.
     */
    public final Function0 trailingIconSupplier;
    public final boolean compact;
    public final boolean showDivider;
    /**
     * Composed at the start of the inner row, before the text column; may be null.
     */
    public final Function2 trailingContent;
    public final top.yukonga.miuix.kmp.theme.Colors colors;
    /**
     * When non-null, replaces the palette's onSurface as the title color.
     */
    public final Color2 primaryColorOverride;
    public final String title;
    public final String subtitle;
    /**
     * When true, selects the subtitle branch even when subtitle is null.
     */
    public final boolean subtitleEnabled;
    public final String caption;
    /**
     * When non-null, replaces the palette's onSurfaceSecondary as the caption color, in both
     * caption branches.
     */
    public final Color2 captionColorOverride;
    /**
     * Invoked with the row scope inside the end row, after the text column.
     */
    public final ThreeArgFunction iconResource;

    public TrackRowContent2(Function0 trailingIconSupplier, boolean compact, boolean showDivider, Function2 trailingContent, top.yukonga.miuix.kmp.theme.Colors colors, Color2 primaryColorOverride, String title, String subtitle, boolean subtitleEnabled, String caption, Color2 captionColorOverride, ThreeArgFunction iconResource) {
        this.trailingIconSupplier = trailingIconSupplier;
        this.compact = compact;
        this.showDivider = showDivider;
        this.trailingContent = trailingContent;
        this.colors = colors;
        this.primaryColorOverride = primaryColorOverride;
        this.title = title;
        this.subtitle = subtitle;
        this.subtitleEnabled = subtitleEnabled;
        this.caption = caption;
        this.captionColorOverride = captionColorOverride;
        this.iconResource = iconResource;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int changed = (Integer) p1;
        // The low two bits of changed equal 2 only when the caller allows skipping; shouldExecute
        // may then return false and keep the previous output. Example: changed = 2 passes false
        // and can reach skipToGroupEnd, while changed = 1 passes true and recomposes.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Column policy for the outer node, which stacks the row above the optional divider.
        MeasurePolicy timestampColor = ColorStateFactory.columnPolicy(ColorRole.columnArrangement, db2.x, composer, 0);
        // Every node below follows this same order. First read the key hash, the current locals
        // and the materialized modifier, and start a reusable node. Then create or reuse the node,
        // and set its policy, locals, key hash and modifier. The node must exist before those
        // updates run.
        int hash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap state = composer.getCurrentCompositionLocalMap();
        Modifier rowModifier = LayoutUtils.materialize(composer, Modifier.Companion);
        ComposerTools.INSTANCE.getClass();
        composer.startReusableNode();

        // A node is created only while inserting new content; on recomposition useNode reuses the
        // existing node.
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, timestampColor);
        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, state);
        ComposerSlots.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
        ComposerSlots.applyKeyHash(composer);
        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, rowModifier);

        // Row modifier, built in this order: full width with 56 as the first height bound, then
        // click handling, then padding.
        Modifier iconModifier = LayoutModifiers.heightInWithDefaults(
                LayoutModifiers.fillWidth(Modifier.Companion, 1.0f),
                56.0f,
                0.0f, 2);

        Modifier animatedIcon;
        // Separate group keys for the plain and clickable paths let the composer drop the old
        // structure when the callback switches between null and non-null.
        if (trailingIconSupplier == null) {
            composer.startReplaceGroup(-8684085);
            composer.endReplaceGroup();
            animatedIcon = Modifier.Companion;
        } else {
            composer.startReplaceGroup(-269564280);
            // An empty slot marks the first composition, and the interaction source is then
            // obtained from SaltedText.rememberSource.
            Object groupKey = composer.rememberedValue();
            if (groupKey == Composer.Companion.getEmpty()) {
                MutableInteractionSource saltCache = SaltedText.rememberSource(composer);
                groupKey = saltCache;
            }
            MutableInteractionSource saltCache = (MutableInteractionSource) groupKey;

            // The indication is read from LocalIndication, so the click feedback follows the
            // surrounding theme.
            Indication theme = (Indication) composer.consume(IndicationKt.getLocalIndication());
            // The handler wrapper is rebuilt only when the callback changes or the slot is empty.
            // This keeps the same handler instance across recompositions where nothing changed.
            boolean changed2 = composer.changed(trailingIconSupplier);
            Object updateKey = composer.rememberedValue();
            if (changed2 || updateKey == Composer.Companion.getEmpty()) {
                updateKey = new ChainedTransform(trailingIconSupplier, (byte) 11);
                composer.updateRememberedValue(updateKey);
            }

            // Clicking is enabled whenever a callback exists; no role or label is passed.
            animatedIcon = Clickables.clickable(
                    Modifier.Companion, saltCache, theme, true, null, null,
                    (Function0) updateKey, 444);

            composer.endReplaceGroup();
        }
        // Click handling comes before padding in the chain, so the clickable area and its
        // indication include the padded space.
        iconModifier = iconModifier.then(animatedIcon);

        float horizontalPadding;
        // Compact rows use 12 as the first padding value and 10 as the second; regular rows use 16
        // and 12.
        if (compact) {
            float unit = Dimens.compactPadding;
            horizontalPadding = 12.0f;
        } else {
            horizontalPadding = 16.0f;
        }

        float topPadding = compact ? 10.0f : 12.0f;
        iconModifier = BundleCopier.paddingSymmetric(iconModifier, horizontalPadding, topPadding);
        top.yukonga.miuix.kmp.theme.Colors palette = colors;

        // Policy for the inner row, which holds the leading content, the text column and the end
        // row.
        MeasurePolicy rowPolicy = BoxLayout.rowPolicy(ColorRole.rowArrangement, db2.v, composer, 48);
        int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap innerState = composer.getCurrentCompositionLocalMap();
        Modifier innerModifier = LayoutUtils.materialize(composer, iconModifier);
        composer.startReusableNode();

        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowPolicy);
        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, innerState);
        SaltedText.setKeyHash(innerHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, innerModifier);

        // Two distinct keys track whether trailingContent is present; when present, it is invoked
        // with changed flags 0.
        if (trailingContent != null) {
            composer.startReplaceGroup(375313960);
            trailingContent.invoke(composer, 0);
        } else {
            composer.startReplaceGroup(-1250160477);
        }
        composer.endReplaceGroup();

        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Weight 1 with fill gives the column all the width left after the leading content and the
        // end row. Its only nonzero padding is the third value: Dimens.compactEndPadding when
        // compact, 4 otherwise.
        Modifier columnModifier = BundleCopier.padding(
                rowScope.weight(Modifier.Companion, 1.0f, true),
                0.0f, 0.0f,
                compact ? Dimens.compactEndPadding : 4.0f, 0.0f, 11);

        MeasurePolicy innerColor = ColorStateFactory.columnPolicy(ColorRole.columnArrangement, db2.x, composer, 0);
        int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnState = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier2 = LayoutUtils.materialize(composer, columnModifier);
        composer.startReusableNode();

        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, innerColor);
        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnState);
        SaltedText.setKeyHash(columnHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, columnModifier2);

        // Compact titles copy headline2 with Dimens.compactTitleSize; regular titles use headline1
        // unchanged.
        TextStyle primaryStyle;
        if (compact) {
            composer.startReplaceGroup(2053647346);
            primaryStyle = TextStyles2.copy(
                    ((TextStyles) composer.consume(MiuixLocals.textStyles)).getHeadline2(),
                    0L, Dimens.compactTitleSize, null, null, 0, 0L, null, 16777213);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(2053650285);
            primaryStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getHeadline1();
            composer.endReplaceGroup();
        }

        // Title line height is Dimens.compactTitleLineHeight when compact; otherwise it is a fixed
        // packed value for 22.95.
        long primaryTextSize = compact
                ? Dimens.compactTitleLineHeight
                : PackLongFloat.pack(4294967296L, 22.95f);

        // Title color is the override's value when one is given, otherwise the palette's
        // onSurface.
        long primaryColor = primaryColorOverride != null
                ? primaryColorOverride.value
                : palette.getOnSurface();

        Modifier titleModifier = LayoutModifiers.fillWidth(Modifier.Companion, 1.0f);

        PlaybackKey.text(
                title, titleModifier, primaryColor, 0L, null, 0L, null,
                primaryTextSize, 2, false, 1, 0, primaryStyle, false,
                null, false, null, composer, 48, 3120, 4117464);

        String subtitle = this.subtitle;
        boolean subtitleEnabled = this.subtitleEnabled;
        String caption = this.caption;
        Color2 captionColor = this.captionColorOverride;

        // Three exclusive cases. A non-null subtitle or the enabled flag builds a box with
        // MetadataSectionHeader. Otherwise, a non-null caption is drawn as plain text. Otherwise
        // nothing is drawn, under its own empty group. Example: subtitle null, flag false and a
        // caption present take the second case.
        if (subtitle != null || subtitleEnabled) {
            composer.startReplaceGroup(-760892609);

            // A top padding of 2 separates the title from what follows; the caption-only case uses
            // the same padding.
            Modifier subtitleModifier = BundleCopier.padding(
                    Modifier.Companion,
                    0.0f, 2.0f, 0.0f, 0.0f, 13);

            MeasurePolicy iconPainter = PainterDraw.boxPolicy(
                    db2.l, false);

            int subHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap subState = composer.getCurrentCompositionLocalMap();
            Modifier subModifier = LayoutUtils.materialize(composer, subtitleModifier);
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, iconPainter);
            ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, subState);
            SaltedText.setKeyHash(subHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, subModifier);

            // A null caption becomes empty text, so the header always receives a string.
            String captionText = caption != null ? caption : "";

            TextStyle captionStyle;
            // Compact rows use the compact subtitle size and line height from Dimens. Regular rows
            // keep body2's size and set a packed line height of 17.55.
            if (compact) {
                composer.startReplaceGroup(128365220);
                captionStyle = TextStyles2.copy(
                        ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2(),
                        0L, Dimens.compactSubtitleSize, null, null, 0, Dimens.compactSubtitleLineHeight, null, 16646141);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(128371339);
                captionStyle = TextStyles2.copy(
                        ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2(),
                        0L, 0L, null, null, 0, PackLongFloat.pack(4294967296L, 17.550001f),
                        null, 16646143);
                composer.endReplaceGroup();
            }

            long captionColorLong = captionColor != null
                    ? captionColor.value
                    : palette.getOnSurfaceSecondary();

            // The header receives the caption text, the subtitle (possibly null) and the enabled
            // flag together, inside the box node.
            AppUtils.MetadataSectionHeader(
                    captionText, subtitle, captionStyle, captionColorLong,
                    subtitleEnabled, composer, 0);

            // Closes the box node and then the subtitle group, in the reverse of the order they
            // were started.
            composer.endNode();
            composer.endReplaceGroup();
        } else if (caption != null) {
            composer.startReplaceGroup(-760212655);

            TextStyle captionStyle;
            if (compact) {
                composer.startReplaceGroup(2053690421);
                captionStyle = TextStyles2.copy(
                        ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2(),
                        0L, Dimens.compactSubtitleSize, null, null, 0, 0L, null, 16777213);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2053693586);
                captionStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody2();
                composer.endReplaceGroup();
            }

            // Uses the same line heights as the subtitle branch: the compact dimension, or the
            // packed 17.55 value.
            long captionTextSize = compact
                    ? Dimens.compactSubtitleLineHeight
                    : PackLongFloat.pack(4294967296L, 17.550001f);

            long captionColorLong = captionColor != null
                    ? captionColor.value
                    : palette.getOnSurfaceSecondary();

            Modifier captionModifier = BundleCopier.padding(
                    LayoutModifiers.fillWidth(Modifier.Companion, 1.0f),
                    0.0f, 2.0f, 0.0f, 0.0f, 13);

            // Drawn through hf3.a with the same argument layout as the title text call.
            hf3.a(
                    caption, captionModifier, captionColorLong, 0L, null, 0L,
                    null, captionTextSize, 2, false, 1, 0, captionStyle, false,
                    null, false, null, composer, 48, 3120, 4117496);

            composer.endReplaceGroup();
        } else {
            // This empty group keeps slot positions consistent when there is neither a subtitle
            // nor a caption.
            composer.startReplaceGroup(-759541319);
            composer.endReplaceGroup();
        }

        // Closes the text column node.
        composer.endNode();

        // End row whose children are spaced 4 apart.
        Arrangement.HorizontalOrVertical boxSpec = Spacings.spacedBy(4.0f);
        MeasurePolicy boxState = BoxLayout.rowPolicy(
                boxSpec, db2.v, composer, 54);
        int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxState2 = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = LayoutUtils.materialize(composer, Modifier.Companion);
        composer.startReusableNode();

        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxState);
        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxState2);
        SaltedText.setKeyHash(boxHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer, boxModifier);

        // iconResource composes its content into this spaced row, receiving the shared row scope.
        iconResource.invoke(rowScope, composer, 6);
        // Closes the end row.
        composer.endNode();

        // Leaves an empty group in the slot table after the end row.
        composer.startReplaceGroup(-1247398749);
        composer.endReplaceGroup();

        // Closes the inner row, so the divider below lands inside the outer column, under the row.
        composer.endNode();

        // The divider is drawn only when showDivider is true; two keys track whether it is
        // present, as with the other optional parts.
        if (showDivider) {
            composer.startReplaceGroup(-8583306);
            Dividers.line(composer, 0);
        } else {
            composer.startReplaceGroup(-266064225);
        }
        composer.endReplaceGroup();

        // Closes the outer column node that opened this layout.
        composer.endNode();

        return Unit.INSTANCE;
    }
}
