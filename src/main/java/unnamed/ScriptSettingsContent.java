/*
 * Renders small pieces of script, playlist and directory settings screens from one MutableState.
 * mode picks one of eight branches, and the state's value type depends on the branch: Boolean for
 * 0, 3 and 6, a List for 2 and 5 (LxScriptItem elements in 2), and BrowseUiState for the default.
 * Modes 1 and 4 only hand the state to remembered callbacks. Layout branches emit a row or box
 * node by hand, setting measure policy, locals, key hash and modifier before children and closing
 * with endNode. Boolean flags swap a spinner in or out inside replace groups with distinct keys,
 * so the composer can tell the two shapes apart.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import top.yukonga.miuix.kmp.theme.MiuixLocals;

public final class ScriptSettingsContent implements ThreeArgFunction {
    public final byte mode;
    /**
     * Shared by all modes, but each branch casts its value to a different type. An instance must
     * therefore be built with a state whose value matches its mode, or the cast throws
     * ClassCastException.
     */
    public final MutableState scriptsState;

    // Each mode renders a different row or column body bound to the same state.
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.scriptsState;
        switch (b) {
            case 0: {
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                // The body may be skipped only when ($changed & 0x11) is 16, meaning the caller
                // reports no change; every branch uses the same test.
                if ($composer.shouldExecute(($changed & 0x11) != 16, $changed & 1)) {
                    // Row with 8 dp gaps between children, centred vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F),
                            Alignments.CENTER_VERTICAL, $composer, 54);
                    int hashCode = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer, modifier);
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, keyHash);
                    Updaters.refreshKeyHash($composer);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
                    // A true value puts a 16 dp spinner before the label. False opens an empty
                    // group under a different key, so both shapes keep a balanced group structure.
                    if ((Boolean) mutableState.getValue()) {
                        $composer.startReplaceGroup(1794365957);
                        Indicators.Spinner(null, null, 2.0F, 16.0F, $composer, 27648, 7);
                    } else {
                        $composer.startReplaceGroup(1794422656);
                    }
                    $composer.endReplaceGroup();
                    ox2.e("测试连接", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            $composer, 6, 0, 262142);
                    $composer.endNode();
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                if ($composer2.shouldExecute(($changed2 & 0x11) != 16, $changed2 & 1)) {
                    // Created only when the composer has nothing remembered here. The state is not
                    // a key, so later compositions reuse the first StateActions instance.
                    Object it$iv = $composer2.rememberedValue();
                    if (it$iv == empty) {
                        it$iv = new StateActions(mutableState, (byte) 24);
                        $composer2.updateRememberedValue(it$iv);
                    }
                    ry2.b((Function0) it$iv, ComposeIcons.Add, "导入脚本", null, ButtonSize.MD, false, 0L, null,
                            $composer2, 24966, 232);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                if ($composer3.shouldExecute(($changed3 & 0x11) != 16, $changed3 & 1)) {
                    // count is the list size, while enabledCount tallies only the items whose
                    // enabled flag is set.
                    int count = ((List) mutableState.getValue()).size();
                    List scripts = (List) mutableState.getValue();
                    int enabledCount = 0;
                    if (scripts == null || !scripts.isEmpty()) {
                        Iterator it = scripts.iterator();
                        while (it.hasNext()) {
                            // The pre-increment doubles as an overflow check: a count that wraps
                            // negative goes to ListUtils.throwCountOverflow. Example: items
                            // enabled, disabled, enabled give enabledCount 2.
                            if (((LxScriptItem) it.next()).enabled && ++enabledCount < 0) {
                                ListUtils.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // With 5 scripts of which 3 are enabled, the values 5 and 3 are handed to
                    // StringConcat.format along with the fragments "共 ", " 个脚本 · " and " 个已启用".
                    String description = StringConcat.format(count, enabledCount, "共 ", " 个脚本 · ", " 个已启用");
                    // 13 sp text in the theme's secondary on-surface colour, read from
                    // MiuixLocals.colors through the composer, with a 4 dp padding value passed to
                    // UiHelpers.padding.
                    long fontSize = TextUnitKt.getSp(13);
                    long color = ((top.yukonga.miuix.kmp.theme.Colors) $composer3.consume(MiuixLocals.colors)).getOnSurfaceSecondary();
                    hf3.a(description, UiHelpers.padding(Modifier.Companion, 0.0F, 0.0F, 0.0F, 4.0F, 7), color,
                            fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, false, null, false, null, $composer3, 3120,
                            0, 4194288);
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer $composer4 = (Composer) obj2;
                int $changed4 = (Integer) obj3;
                if ($composer4.shouldExecute(($changed4 & 0x11) != 16, $changed4 & 1)) {
                    // While the flag is true, the row shows a spinner, an 8 dp spacer and the
                    // label. Otherwise only the bare label is emitted. Each shape sits in its own
                    // replace group.
                    if ((Boolean) mutableState.getValue()) {
                        $composer4.startReplaceGroup(-362586046);
                        // Row centred on both axes, so spinner and label sit together in the
                        // middle.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignments.CENTER_VERTICAL,
                                $composer4, 54);
                        int hashCode = Long.hashCode($composer4.getCompositeKeyHashCode());
                        CompositionLocalMap locals = $composer4.getCurrentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize($composer4, modifier);
                        $composer4.startReusableNode();
                        if ($composer4.getInserting()) {
                            $composer4.createNode(nodeFactory);
                        } else {
                            $composer4.useNode();
                        }
                        Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer4, rowPolicy);
                        Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer4, locals);
                        Integer keyHash = hashCode;
                        Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer4, keyHash);
                        Updaters.refreshKeyHash($composer4);
                        Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer4, materialized);
                        ProvidableCompositionLocal paletteKey = MiuixLocals.colors;
                        // The indicator uses the primary colour, and the second colour given to
                        // ButtonsKt.progressColors is primary at 0.28 alpha.
                        Indicators.Spinner(null,
                                ButtonsKt.progressColors(((top.yukonga.miuix.kmp.theme.Colors) $composer4.consume(paletteKey)).getPrimary(),
                                        ColorValue.withAlpha(((top.yukonga.miuix.kmp.theme.Colors) $composer4.consume(paletteKey)).getPrimary(),
                                                0.28F),
                                        $composer4, 2),
                                2.0F, 16.0F, $composer4, 27648, 5);
                        SpacerKt.Spacer(SizeModifiers.size(modifier, 8.0F), $composer4, 0);
                        ox2.e("保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                $composer4, 6, 0, 262142);
                        // endNode closes the row before endReplaceGroup closes the group that
                        // contains it, so the node stays nested inside the group.
                        $composer4.endNode();
                        $composer4.endReplaceGroup();
                    } else {
                        $composer4.startReplaceGroup(-361694889);
                        ox2.e("保存", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                                $composer4, 6, 0, 262142);
                        $composer4.endReplaceGroup();
                    }
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer $composer5 = (Composer) obj2;
                int $changed5 = (Integer) obj3;
                if ($composer5.shouldExecute(($changed5 & 0x11) != 16, $changed5 & 1)) {
                    // Remembered once without keys, like mode 1, here as a StateCallbacks built on
                    // the same state.
                    Object it$iv2 = $composer5.rememberedValue();
                    if (it$iv2 == empty) {
                        it$iv2 = new StateCallbacks(mutableState, (byte) 2);
                        $composer5.updateRememberedValue(it$iv2);
                    }
                    ry2.b((Function0) it$iv2, ComposeIcons.Add, "新建或导入歌单", null, null, false, 0L, null,
                            $composer5, 390, 248);
                } else {
                    $composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer $composer6 = (Composer) obj2;
                int $changed6 = (Integer) obj3;
                if ($composer6.shouldExecute(($changed6 & 0x11) != 16, $changed6 & 1)) {
                    // Full-width row in which the title takes weight 1, so the count text is
                    // pushed to the end.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                    Alignment.Vertical centerVertically = Alignments.CENTER_VERTICAL;
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, $composer6, 48);
                    int hashCode = Long.hashCode($composer6.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer6.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer6, rowModifier);
                    $composer6.startReusableNode();
                    if ($composer6.getInserting()) {
                        $composer6.createNode(nodeFactory);
                    } else {
                        $composer6.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer6, rowPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer6, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer6, keyHash);
                    Updaters.refreshKeyHash($composer6);
                    // No separate modifier setter runs in this branch. The setter is handed to
                    // SaltedText.setModifierAndWeight together with the materialized modifier and
                    // weight 1.0, and its return value becomes the title's modifier.
                    ox2.e("我的歌单",
                            SaltedText.setModifierAndWeight($composer6, materialized, ComposeUiNode.Companion.getSetModifier(), 1.0F, true),
                            0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 262140);
                    // The count label joins " 个" and the list size through SaltedText.concat; a
                    // list of 4 supplies the value 4. It is tinted with the secondary on-surface
                    // colour.
                    ox2.e(SaltedText.concat(" 个", ((List) mutableState.getValue()).size()), null,
                            ((top.yukonga.miuix.kmp.theme.Colors) $composer6.consume(MiuixLocals.colors)).getOnSurfaceSecondary(), 0L, null,
                            0L, null, 0L, 0, false, 0, 0, null, null, $composer6, 0, 0, 262138);
                    $composer6.endNode();
                } else {
                    $composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer $composer7 = (Composer) obj2;
                int $changed7 = (Integer) obj3;
                if ($composer7.shouldExecute(($changed7 & 0x11) != 16, $changed7 & 1)) {
                    // A 20 dp box centres its single child. The spinner and the icon are both 20
                    // dp, so the slot keeps its size when the flag flips.
                    Modifier boxModifier = SizeModifiers.size(modifier, 20.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
                    int hashCode = Long.hashCode($composer7.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer7.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer7, boxModifier);
                    $composer7.startReusableNode();
                    if ($composer7.getInserting()) {
                        $composer7.createNode(nodeFactory);
                    } else {
                        $composer7.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer7, boxPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer7, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer7, keyHash);
                    Updaters.refreshKeyHash($composer7);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer7, materialized);
                    if ((Boolean) mutableState.getValue()) {
                        $composer7.startReplaceGroup(-1238826077);
                        Indicators.Spinner(SizeModifiers.size(modifier, 20.0F), null, 0.0F, 0.0F, $composer7, 6, 30);
                        $composer7.endReplaceGroup();
                    } else {
                        $composer7.startReplaceGroup(-1238670953);
                        ImageVector painter2 = ComposeIcons.ChartBar;
                        // The tint reads the current value of onSurfaceSecondaryState from the
                        // theme colours and unboxes it with Unbox.color.
                        long tint = Unbox.color(((top.yukonga.miuix.kmp.theme.Colors) $composer7.consume(MiuixLocals.colors))
                                .onSurfaceSecondaryState.getValue());
                        IconPainter.Icon(painter2, null, SizeModifiers.size(modifier, 20.0F), tint, $composer7, 432, 0);
                        $composer7.endReplaceGroup();
                    }
                    $composer7.endNode();
                } else {
                    $composer7.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer $composer8 = (Composer) obj2;
                int $changed8 = (Integer) obj3;
                if ($composer8.shouldExecute(($changed8 & 0x11) != 16, $changed8 & 1)) {
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Spacings.spacedBy(8.0F),
                            Alignments.CENTER_VERTICAL, $composer8, 54);
                    int hashCode = Long.hashCode($composer8.getCompositeKeyHashCode());
                    CompositionLocalMap locals = $composer8.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierMaterializer.materialize($composer8, modifier);
                    $composer8.startReusableNode();
                    if ($composer8.getInserting()) {
                        $composer8.createNode(nodeFactory);
                    } else {
                        $composer8.useNode();
                    }
                    Updaters.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer8, rowPolicy);
                    Updaters.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer8, locals);
                    Integer keyHash = hashCode;
                    Updaters.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer8, keyHash);
                    Updaters.refreshKeyHash($composer8);
                    Updaters.set(ComposeUiNode.Companion.getSetModifier(), $composer8, materialized);
                    // The default branch reads isLoading from a BrowseUiState. The false branch
                    // opens an empty group under its own key, so the spinner can come and go
                    // without disturbing the label's group.
                    if (((BrowseUiState) mutableState.getValue()).isLoading) {
                        $composer8.startReplaceGroup(1581604775);
                        Indicators.Spinner(null, null, 2.0F, 16.0F, $composer8, 27648, 7);
                        $composer8.endReplaceGroup();
                    } else {
                        $composer8.startReplaceGroup(1581699170);
                        $composer8.endReplaceGroup();
                    }
                    ox2.e("选择目录", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                            $composer8, 6, 0, 262142);
                    $composer8.endNode();
                } else {
                    $composer8.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * b becomes mode, and the state is captured for every later invocation.
     */
    public ScriptSettingsContent(MutableState mutableState, byte b) {
        this.mode = b;
        this.scriptsState = mutableState;
    }
}
