/*
 * Composable body, called with a BoxWithConstraintsScope, the Composer and a changed-flags int,
 * that lays out a desktop-lyrics control card whose button descriptions are the Chinese literals.
 * It emits an outer box holding a title row with the word and a close button, a playback row with
 * an optional lock button, previous, play/pause, next and a style toggle, and, only while
 * expandedState is true, a colour-choice row and a colour-mode and font-size row. Every input
 * comes from constructor fields; callbacks handed to buttons are cached with rememberedValue and
 * rebuilt only when their inputs change. Each node opened with startReusableNode is closed by
 * endNode in nesting order, and conditional parts sit in replace groups so the slot layout stays
 * aligned across recompositions.
 */
package unnamed;

import java.util.Iterator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds the inputs captured for one composition pass; invoke reads them without changing any of
 * them.
 */
public final class WordCardPage implements ThreeArgFunction {
    public final String word;
    public final Function0 closeAction;
    /**
     * When null, no lock button is drawn, though an empty replace group is still emitted in its
     * place.
     */
    public final Function0 lockAction; // Nullable
    public final Function0 previousAction;
    public final Function0 playPauseAction;
    /**
     * True shows the pause label 暂停, false the play label 播放, each with its own icon.
     */
    public final boolean isPlaying;
    public final Function0 nextAction;
    public final Function1 onToggleExpanded;
    /**
     * Read twice per pass: once for the toggle button's label and tint, once to decide whether the
     * style section is composed.
     */
    public final MutableState expandedState;
    public final Function1 onColorSelect;
    /**
     * Null means automatic colouring: no colour card is selected, the auto button gets the primary
     * tint and the mode label reads 自动配色.
     */
    public final ColorValue colorScheme; // Nullable
    public final Function1 onFontSizeChange;
    /**
     * Current lyric size; the decrease button is enabled only above 14 and the increase button
     * only below 40.
     */
    public final int fontSize;

    public WordCardPage(String word, Function0 closeAction, Function0 lockAction, Function0 previousAction, Function0 playPauseAction, boolean isPlaying, Function0 nextAction, Function1 onToggleExpanded, MutableState expandedState, Function1 onColorSelect, ColorValue colorScheme, Function1 onFontSizeChange, int fontSize) {
        this.word = word;
        this.closeAction = closeAction;
        this.lockAction = lockAction;
        this.previousAction = previousAction;
        this.playPauseAction = playPauseAction;
        this.isPlaying = isPlaying;
        this.nextAction = nextAction;
        this.onToggleExpanded = onToggleExpanded;
        this.expandedState = expandedState;
        this.onColorSelect = onColorSelect;
        this.colorScheme = colorScheme;
        this.onFontSizeChange = onFontSizeChange;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        BoxWithConstraintsScope scopeReceiver = (BoxWithConstraintsScope) scope;
        Composer composerObj = (Composer) composer;
        int changedInt = (Integer) changed;

        // Vertical alignment shared by every row built below.
        androidx.compose.ui.Alignment.Vertical centerAlignment = Colors.defaultAlignment;
        // Dereferences the scope so a null receiver fails at once; the scope is not used anywhere
        // else in this body.
        scopeReceiver.getClass();

        // Runs the body unless the composer allows skipping; (changed & 17) != 16 is false only
        // when bit 16 is set and bit 1 clear, e.g. changed = 16 gives false, while 0 or 17 give
        // true. Otherwise skipToGroupEnd keeps the previous output.
        if (composerObj.shouldExecute((changedInt & 17) != 16, changedInt & 1)) {
            // Outer layout node
            Modifier boxModifier = PaddingModifiers.padding(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 8.0f);
            androidx.compose.ui.Alignment.Horizontal scheme = Colors.scheme;
            // The outer node's measure policy is built from ColorRole.primary and a horizontal
            // alignment; the rows below use the vertical alignment instead.
            MeasurePolicy boxColorState = ColorStateFactory.create(ColorRole.primary, scheme, composerObj, 48);
            // Key hash for this node, written into it through keyUpdate after the node is opened.
            int boxPackedValue = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap boxComposerState = composerObj.getCurrentCompositionLocalMap();
            Modifier boxLayout = ComposerTools.wrapLayout(composerObj, boxModifier);
            ComposeUiNode.Companion.getClass();
            // Creates a layout node on first composition (inserting) or reuses the existing one on
            // recomposition; every such open below is matched by an endNode.
            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerObj.useNode();
            }
            // Writes measure policy, composition locals, key hash and modifier into the node in
            // this order; each later node repeats the same sequence.
            ComposerSlots.set(CoverLayoutKeys.keyNode, composerObj, boxColorState);
            ComposerSlots.set(CoverLayoutKeys.keyDensity, composerObj, boxComposerState);
            SaltedText.updateKey(boxPackedValue, composerObj, CoverLayoutKeys.keyUpdate, composerObj);
            ComposerSlots.set(CoverLayoutKeys.keyLayout, composerObj, boxLayout);

            // Title row
            Modifier rowModifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            Arrangement.Horizontal surfaceRole = ColorRole.surface;
            MeasurePolicy rowColorState = ColorStateProvider.create(surfaceRole, centerAlignment, composerObj, 48);
            int rowPackedValue = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap rowComposerState = composerObj.getCurrentCompositionLocalMap();
            Modifier rowLayout = ComposerTools.wrapLayout(composerObj, rowModifier);
            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerObj.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.keyNode, composerObj, rowColorState);
            ComposerSlots.set(CoverLayoutKeys.keyDensity, composerObj, rowComposerState);
            SaltedText.updateKey(rowPackedValue, composerObj, CoverLayoutKeys.keyUpdate, composerObj);
            // Here the node's modifier is written through applyAlign, whose returned modifier,
            // after 8.0 of padding, is given to the title text instead of a bare modifier.
            Modifier rowWeightLayout = SaltedText.applyAlign(composerObj, rowLayout, CoverLayoutKeys.keyLayout, 1.0f, true);
            Modifier paddingModifier = PaddingModifiers.paddingSides(rowWeightLayout, 8.0f, 0.0f, 0.0f, 0.0f, 14);

            hf3.a(word, paddingModifier, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, false, null, false, null, composerObj, 0, 3120, 4184060);

            ImageVector cloudIcon = AppIcons.cloudIcon;
            // Close button described as 关闭桌面歌词 (close desktop lyrics), calling closeAction when
            // pressed.
            ButtonComposable.render(closeAction, cloudIcon, "关闭桌面歌词", null, SizeClass.SM, false, 0L, null, composerObj, 24960, 232);

            // Closes the title row; the outer box stays open until the final endNode.
            composerObj.endNode();

            // Playback control row
            Modifier row2Modifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
            Arrangement.HorizontalOrVertical onSurfaceRole = ColorRole.onSurface;
            MeasurePolicy row2ColorState = ColorStateProvider.create(onSurfaceRole, centerAlignment, composerObj, 54);
            int row2PackedValue = Long.hashCode(composerObj.getCompositeKeyHashCode());
            CompositionLocalMap row2ComposerState = composerObj.getCurrentCompositionLocalMap();
            Modifier row2Layout = ComposerTools.wrapLayout(composerObj, row2Modifier);
            composerObj.startReusableNode();
            if (composerObj.getInserting()) {
                composerObj.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerObj.useNode();
            }
            ComposerSlots.set(CoverLayoutKeys.keyNode, composerObj, row2ColorState);
            ComposerSlots.set(CoverLayoutKeys.keyDensity, composerObj, row2ComposerState);
            SaltedText.updateKey(row2PackedValue, composerObj, CoverLayoutKeys.keyUpdate, composerObj);
            ComposerSlots.set(CoverLayoutKeys.keyLayout, composerObj, row2Layout);

            // Conditional lock button
            if (lockAction == null) {
                composerObj.startReplaceGroup(1546225527);
                composerObj.endReplaceGroup();
            } else {
                composerObj.startReplaceGroup(1546225528);
                // Lock button sized 40.0, described as 锁定歌词并穿透 (lock lyrics and pass touches
                // through).
                ButtonComposable.render(lockAction, AppIcons.cartIcon, "锁定歌词并穿透", SizeModifiers.size(Modifier.Companion, 40.0f), null, false, 0L, null, composerObj, 3456, 240);
                composerObj.endReplaceGroup();
            }

            ImageVector mailIcon = AppIcons.mailIcon;
            // Previous-track button (上一首); the next-track button (下一首) below uses the same
            // argument pattern.
            ry2.b(previousAction, mailIcon, "上一首", null, null, false, 0L, null, composerObj, 384, 248);

            // isPlaying true gives searchIcon with 暂停, false gives infoIcon with 播放, so the button
            // shows the action a press will take.
            ImageVector playPauseIcon = isPlaying ? AppIcons.searchIcon : AppIcons.infoIcon;
            String playPauseLabel = isPlaying ? "暂停" : "播放";
            ry2.b(playPauseAction, playPauseIcon, playPauseLabel, null, null, false, 0L, null, composerObj, 0, 248);

            ImageVector settingsIcon = AppIcons.settingsIcon;
            ry2.b(nextAction, settingsIcon, "下一首", null, null, false, 0L, null, composerObj, 384, 248);

            // Toggle button with remembered callback
            MutableState expanded = expandedState;
            // The toggle callback is rebuilt only when expandedState or onToggleExpanded changed,
            // or nothing is stored yet; otherwise the cached instance is reused so the button is
            // not handed a new lambda each pass.
            boolean expandedChanged = composerObj.changed(expanded);
            Function1 toggleAction = onToggleExpanded;
            boolean actionChanged = composerObj.changed(toggleAction);
            Object rememberedToggle = composerObj.rememberedValue();
            Object emptyVal = Composer.Companion.getEmpty();
            Function0 toggleCallback;
            // Both changed() calls already ran above, so each keeps its slot every pass whatever
            // the outcome of this test.
            if (expandedChanged | actionChanged || rememberedToggle == emptyVal) {
                toggleCallback = new DownloadActionLambda(toggleAction, expanded, (byte) 19);
                composerObj.updateRememberedValue(toggleCallback);
            } else {
                toggleCallback = (Function0) rememberedToggle;
            }

            ImageVector uploadIcon = AppIcons.uploadIcon;
            boolean isToggled = (Boolean) expanded.getValue();
            // Expanded shows 收起歌词样式 (collapse lyric style), collapsed shows 调整歌词样式 (adjust lyric
            // style).
            String toggleLabel = isToggled ? "收起歌词样式" : "调整歌词样式";
            long toggleColor;
            // Each branch reads the theme palette inside its own replace group; the single
            // endReplaceGroup after the if closes whichever group was opened. Expanded tints the
            // icon primary, collapsed onSurfaceVariantSummary.
            if (isToggled) {
                composerObj.startReplaceGroup(-781371251);
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composerObj.consume(MiuixLocals.colors);
                toggleColor = palette.getPrimary();
            } else {
                composerObj.startReplaceGroup(-781370094);
                top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composerObj.consume(MiuixLocals.colors);
                toggleColor = palette.getOnSurfaceVariantSummary();
            }
            composerObj.endReplaceGroup();
            ry2.b(toggleCallback, uploadIcon, toggleLabel, null, null, false, toggleColor, null, composerObj, 0, 184);

            // Closes the playback row; only the outer box remains open.
            composerObj.endNode();

            // Conditional lyrics style section
            boolean showColorSection = (Boolean) expanded.getValue();
            if (showColorSection) {
                composerObj.startReplaceGroup(-454627929);
                // Color option row
                Modifier columnModifier = SizeModifiers.fillWidth(Modifier.Companion, 1.0f);
                MeasurePolicy columnColorState = ColorStateProvider.create(onSurfaceRole, centerAlignment, composerObj, 54);
                int columnPackedValue = Long.hashCode(composerObj.getCompositeKeyHashCode());
                CompositionLocalMap columnComposerState = composerObj.getCurrentCompositionLocalMap();
                Modifier columnLayout = ComposerTools.wrapLayout(composerObj, columnModifier);
                composerObj.startReusableNode();
                if (composerObj.getInserting()) {
                    composerObj.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerObj.useNode();
                }
                ComposerSlots.set(CoverLayoutKeys.keyNode, composerObj, columnColorState);
                ComposerSlots.set(CoverLayoutKeys.keyDensity, composerObj, columnComposerState);
                SaltedText.updateKey(columnPackedValue, composerObj, CoverLayoutKeys.keyUpdate, composerObj);
                ComposerSlots.set(CoverLayoutKeys.keyLayout, composerObj, columnLayout);

                // Color option cards
                composerObj.startReplaceGroup(-623842477);
                // Four fixed options, each an ARGB long paired with its Chinese name (blue, green,
                // red, white); this order sets the card order and the order in which each card's
                // remembered slots are read.
                Pair[] colorEntries = new Pair[]{
                    new Pair(0xFF007AFFL, "蓝色"),
                    new Pair(0xFF00C853L, "绿色"),
                    new Pair(0xFFE53935L, "红色"),
                    new Pair(0xFFFFFFFFL, "白色")
                };
                Iterator iterator = ListUtils.listOfArgs(colorEntries).iterator();
                while (iterator.hasNext()) {
                    Pair entry = (Pair) iterator.next();
                    long colorLong = (((Number) entry.getFirst()).longValue());
                    String colorName = (String) entry.getSecond();
                    // Narrowing to int keeps the 32 ARGB bits, e.g. 0xFF007AFF, before converting
                    // to a packed Compose colour for comparison; the unnarrowed colorLong is what
                    // the callback and card content receive.
                    long colorLongVal = ColorKt.Color((int) colorLong);
                    boolean isSelected = false;
                    // With a null colorScheme no card is selected; otherwise a card is selected
                    // when its packed colour equals the scheme's packedValue.
                    if (colorScheme != null) {
                        long schemeColor = colorScheme.packedValue;
                        isSelected = ColorSupport.equal(schemeColor, colorLongVal);
                    }
                    // Accessibility text such as 歌词颜色：蓝色 (lyric colour: blue).
                    String description = HashUtil.concat("歌词颜色：", colorName);
                    // Remembered values inside the loop are read in iteration order, so each card
                    // takes its own slots; the list's length and order must stay fixed for them to
                    // line up. The click modifier lambda is rebuilt only when this card's
                    // selection flips.
                    boolean colorChanged = composerObj.changed(isSelected);
                    Object rememberedColorBg = composerObj.rememberedValue();
                    Modifier cardModifier;
                    if (colorChanged || rememberedColorBg == emptyVal) {
                        rememberedColorBg = new ColorMatchLambda((byte) 0, isSelected);
                        composerObj.updateRememberedValue(rememberedColorBg);
                    }
                    cardModifier = ClickableModifiers.clickable(Modifier.Companion, (Function1) rememberedColorBg);

                    // Non-short-circuit | keeps both changed() calls running each pass; the
                    // callback is rebuilt when the handler or this card's colour changes.
                    boolean selectChanged = composerObj.changed(onColorSelect) | composerObj.changed(colorLong);
                    Object rememberedSelect = composerObj.rememberedValue();
                    Function0 selectCallback;
                    if (selectChanged || rememberedSelect == emptyVal) {
                        selectCallback = new ColorSelectListener(onColorSelect, colorLong, (byte) 1);
                        composerObj.updateRememberedValue(selectCallback);
                    } else {
                        selectCallback = (Function0) rememberedSelect;
                    }

                    // Draws the card with its select callback, click modifier and description; its
                    // content is a composable keyed -383420707 built from the colour and selection
                    // flag.
                    ButtonComposable.renderLabeled(selectCallback, cardModifier, null, false, description, ComposableLambdaHelper.create(-383420707, new ColorOptionContent(colorLong, isSelected), composerObj), composerObj, 196608, 12);
                }

                // Closes the replace group opened before the colour loop.
                composerObj.endReplaceGroup();

                // Follow-automatic-color button
                boolean resetChanged = composerObj.changed(onColorSelect);
                Object rememberedReset = composerObj.rememberedValue();
                Function0 resetCallback;
                if (resetChanged || rememberedReset == emptyVal) {
                    resetCallback = new ResetColorLambda(onColorSelect, (byte) 0);
                    composerObj.updateRememberedValue(resetCallback);
                } else {
                    resetCallback = (Function0) rememberedReset;
                }

                ImageVector bellIcon = AppIcons.bellIcon;
                // The auto button's click modifier lambda captures colorScheme, so it is rebuilt
                // whenever colorScheme changes, null included.
                boolean autoSelectChanged = composerObj.changed(colorScheme);
                Object rememberedAutoSelect = composerObj.rememberedValue();
                if (autoSelectChanged || rememberedAutoSelect == emptyVal) {
                    rememberedAutoSelect = new FollowAutoLambda(colorScheme, (byte) 20);
                    composerObj.updateRememberedValue(rememberedAutoSelect);
                }
                Modifier autoModifier = ClickableModifiers.clickable(Modifier.Companion, (Function1) rememberedAutoSelect);

                long autoIconColor;
                // Null colorScheme tints the auto icon primary, a chosen colour dims it to
                // onSurfaceVariantSummary, mirroring how the toggle icon is tinted.
                if (colorScheme == null) {
                    composerObj.startReplaceGroup(-623806679);
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composerObj.consume(MiuixLocals.colors);
                    autoIconColor = palette.getPrimary();
                } else {
                    composerObj.startReplaceGroup(-623805522);
                    top.yukonga.miuix.kmp.theme.Colors palette = (top.yukonga.miuix.kmp.theme.Colors) composerObj.consume(MiuixLocals.colors);
                    autoIconColor = palette.getOnSurfaceVariantSummary();
                }
                composerObj.endReplaceGroup();

                ButtonComposable.render(resetCallback, bellIcon, "跟随自动配色", autoModifier, null, false, autoIconColor, null, composerObj, 384, 176);

                // Closes the colour-choice row.
                composerObj.endNode();

                // Color mode label and font size row
                Modifier toggleRowModifier = PaddingModifiers.paddingSides(SizeModifiers.fillWidth(Modifier.Companion, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 14);
                MeasurePolicy toggleRowColorState = ColorStateProvider.create(surfaceRole, centerAlignment, composerObj, 48);
                int toggleRowPackedValue = Long.hashCode(composerObj.getCompositeKeyHashCode());
                CompositionLocalMap toggleRowComposerState = composerObj.getCurrentCompositionLocalMap();
                Modifier toggleRowLayout = ComposerTools.wrapLayout(composerObj, toggleRowModifier);
                ComposeUiNode.Companion.getClass();
                composerObj.startReusableNode();
                if (composerObj.getInserting()) {
                    composerObj.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerObj.useNode();
                }
                ComposerSlots.set(CoverLayoutKeys.keyNode, composerObj, toggleRowColorState);
                ComposerSlots.set(CoverLayoutKeys.keyDensity, composerObj, toggleRowComposerState);
                SaltedText.updateKey(toggleRowPackedValue, composerObj, CoverLayoutKeys.keyUpdate, composerObj);
                ComposerSlots.set(CoverLayoutKeys.keyLayout, composerObj, toggleRowLayout);

                // 自动配色 (automatic colours) when colorScheme is null, 自选颜色 (chosen colour)
                // otherwise.
                String toggleRowLabel = colorScheme == null ? "自动配色" : "自选颜色";
                // Weight 1 with fill lets the label take the row's free width, pushing the size
                // controls to the end.
                LayoutWeightElement toggleSpec = new LayoutWeightElement(1.0f, true);
                ProvidableCompositionLocal themeLocal = MiuixLocals.textStyles;
                TextStyles theme = (TextStyles) composerObj.consume(themeLocal);
                ox2.e(toggleRowLabel, toggleSpec, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, theme.getMain(), composerObj, 0, 0, 131068);

                // Font size controls
                boolean fontSizeChanged1 = composerObj.changed(onFontSizeChange);
                Object rememberedFontDecrease = composerObj.rememberedValue();
                Function0 decreaseFontCallback;
                // The assignment inside | makes changed(fontSize) run every pass so its slot is
                // always read; the callback is rebuilt when the handler or the size changes,
                // because FontSizeLambda captures the current fontSize.
                if (fontSizeChanged1 | (fontSizeChanged1 = composerObj.changed(fontSize)) || rememberedFontDecrease == emptyVal) {
                    rememberedFontDecrease = new FontSizeLambda(onFontSizeChange, fontSize, (byte) 0);
                    composerObj.updateRememberedValue(rememberedFontDecrease);
                }
                decreaseFontCallback = (Function0) rememberedFontDecrease;

                ImageVector videoIcon = AppIcons.videoIcon;
                // Decrease is enabled only above 14: fontSize 15 enables it, 14 disables it.
                boolean canDecrease = fontSize > 14;
                ButtonComposable.render(decreaseFontCallback, videoIcon, "缩小歌词", null, null, canDecrease, 0L, null, composerObj, 384, 216);

                // Shows the current size as its plain number, e.g. 18 as "18".
                String fontSizeText = String.valueOf(fontSize);
                TextStyles theme2 = (TextStyles) composerObj.consume(themeLocal);
                ox2.e(fontSizeText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, theme2.getMain(), composerObj, 0, 0, 131070);

                boolean increaseFontChanged = composerObj.changed(onFontSizeChange);
                Object rememberedFontIncrease = composerObj.rememberedValue();
                Function0 increaseFontCallback;
                // Same remember scheme as the decrease callback; only the trailing byte 1 in place
                // of 0 differs in how the FontSizeLambda is built.
                if (increaseFontChanged | (increaseFontChanged = composerObj.changed(fontSize)) || rememberedFontIncrease == emptyVal) {
                    rememberedFontIncrease = new FontSizeLambda(onFontSizeChange, fontSize, (byte) 1);
                    composerObj.updateRememberedValue(rememberedFontIncrease);
                }
                increaseFontCallback = (Function0) rememberedFontIncrease;

                ImageVector musicIcon = AppIcons.musicIcon;
                // Increase is enabled only below 40: fontSize 39 enables it, 40 disables it.
                boolean canIncrease = fontSize < 40;
                ButtonComposable.render(increaseFontCallback, musicIcon, "放大歌词", null, null, canIncrease, 0L, null, composerObj, 384, 216);

                // Closes the font-size row.
                composerObj.endNode();

                // Closes the expanded-section replace group; the collapsed branch emits an empty
                // group with another key so later slots stay aligned.
                composerObj.endReplaceGroup();
            } else {
                composerObj.startReplaceGroup(-452358047);
                composerObj.endReplaceGroup();
            }

            // Closes the outer box opened first, balancing the last startReusableNode.
            composerObj.endNode();
        } else {
            composerObj.skipToGroupEnd();
        }
        // Returns Unit whether the body ran or was skipped.
        return Unit.INSTANCE;
    }
}
