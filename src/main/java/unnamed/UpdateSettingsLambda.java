package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import com.alvetra.player.feature.sources.WebDavFormViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;

/**
 * Each constructor fixes caseIndex from 0 to 5, and invoke uses it to choose a branch. The same
 * field can hold a different type in each case, so every branch casts the fields back to what its
 * own constructor stored.
 */
public final class UpdateSettingsLambda implements ThreeArgFunction {
    public final byte caseIndex;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final boolean flag;
    public final Object quaternary;

    /**
     * The two StateColors hold the active and inactive colours for the title and the subtitle. The
     * flag chooses between them.
     */
    public UpdateSettingsLambda(String primary, StateColors secondary, boolean flag, String tertiary, StateColors quaternary) {
        this.caseIndex = 1;
        this.primary = primary;
        this.secondary = secondary;
        this.flag = flag;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    // moved verbatim to UpdateSettingsLambdaUnreachedCases (constructors of cases 0, 3 (WebDAV source form, scrape progress): nothing in the tree creates them)

    public UpdateSettingsLambda(boolean flag, top.yukonga.miuix.kmp.theme.Colors primary, ArrayList secondary, ListState tertiary, TaskListState quaternary) {
        this.caseIndex = 2;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    public UpdateSettingsLambda(boolean flag, CoroutineScope primary, Function2 tertiary, Function1 quaternary, MutableState secondary) {
        this.caseIndex = 4;
        this.flag = flag;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * This is the only constructor that stores caseIndex 5, and that value is handled by the
     * default branch of invoke.
     */
    public UpdateSettingsLambda(top.yukonga.miuix.kmp.theme.Colors primary, UpdatePrefs secondary, UpdateToggles tertiary, boolean flag, AndroidReleaseInfo quaternary) {
        this.caseIndex = 5;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.flag = flag;
        this.quaternary = quaternary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every field is copied into a local before the switch, so each branch reads the values
        // from one place and casts them there.
        byte caseIndex = this.caseIndex;
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifierRoot = Modifier.Companion;
        java.lang.Object empty = Composer.Companion.getEmpty();
        Function0 nodeFactory = NodeFactories.layoutNode;
        Unit unit = Unit.INSTANCE;
        Object quaternary = this.quaternary;
        boolean flag = this.flag;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Each case renders the block this lambda was created for.
        switch (caseIndex) {
            case 1:
                {
                    String str9 = (String) primary;
                    StateColors titleColors = (StateColors) secondary;
                    String str10 = (String) tertiary;
                    StateColors subtitleColors = (StateColors) quaternary;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    // Under mask 0x11 the value 16 means bit 16 is set and bit 0 is clear. Only
                    // that exact combination skips the body.
                    if (composer2.shouldExecute((intValue2 & 0x11) != 16, intValue2 & 1)) {
                        // A null title or subtitle draws no text, but the branch still opens and
                        // closes its own keyed group.
                        if (str9 != null) {
                            composer2.startReplaceGroup(1952867786);
                            long fontSize = TextStyles2.fontSize((TextStyle) ((TextStyles) composer2.consume(MiuixLocals.textStyles)).title4State.getValue());
                            FontWeight weight = FontWeight.Companion.getMedium();
                            ox2.e(str9, null, flag ? titleColors.active : titleColors.inactive, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null, composer2,
                                    1572864, 0, 262058);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1953086243);
                            composer2.endReplaceGroup();
                        }
                        if (str10 != null) {
                            composer2.startReplaceGroup(1953135130);
                            long fontSize2 = TextStyles2.fontSize(((TextStyles) composer2.consume(MiuixLocals.textStyles)).getBody2());
                            ox2.e(str10, null, flag ? subtitleColors.active : subtitleColors.inactive, fontSize2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2,
                                    0, 0, 262122);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1953307459);
                            composer2.endReplaceGroup();
                        }
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    top.yukonga.miuix.kmp.theme.Colors colorScheme2 = (top.yukonga.miuix.kmp.theme.Colors) primary;
                    ArrayList arrayList = (ArrayList) secondary;
                    ListState listState = (ListState) tertiary;
                    TaskListState taskListState = (TaskListState) quaternary;
                    Composer composer3 = (Composer) obj2;
                    int intValue3 = (Integer) obj3;
                    if (composer3.shouldExecute((intValue3 & 0x11) != 16, intValue3 & 1)) {
                        Modifier rowModifier = BundleCopier.padding(SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        Alignment.Vertical centerVertically = Colors.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer3, 48);
                        int hashCode2 = Long.hashCode(composer3.getCompositeKeyHashCode());
                        CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                        Modifier materialized2 = ModifierMaterializer.materialize(composer3, rowModifier);
                        composer3.startNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(nodeFactory);
                        } else {
                            composer3.useNode();
                        }
                        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer3, rowPolicy);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer3, locals2);
                        Integer keyHash2 = hashCode2;
                        ComposerSlots.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer3, keyHash2);
                        ComposerSlots.applyKeyHash(composer3);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer3, materialized2);
                        // The caption and the button label depend on flag. Flag true gives the
                        // pause-all wording, and false gives the resume wording.
                        String string = flag ? "正在下载，可随时暂停"
                                : "等待、暂停和失败的任务可继续";
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                        TextStyle captionStyle = ((TextStyles) composer3.consume(MiuixLocals.textStyles)).getFootnote1();
                        hf3.a(string, weight, colorScheme2.getOnSurfaceVariantSummary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, false, null, false, null, composer3,
                                0, 0, 4128760);
                        String string2 = flag ? "全部暂停" : "全部继续";
                        // The button stays enabled while flag is set. When flag is false it is
                        // enabled only if arrayList has entries, so an empty list disables it.
                        boolean z4 = flag || !arrayList.isEmpty();
                        // The toggle callback captures flag, listState, arrayList and
                        // taskListState, and a change in any of them rebuilds it.
                        boolean g3 = composer3.changed(flag) | composer3.changedInstance(listState) | composer3.changedInstance(arrayList) | composer3.changed(taskListState);
                        Object onToggleAll = composer3.rememberedValue();
                        if (g3 || onToggleAll == empty) {
                            onToggleAll = new WaitingLambda(flag, listState, arrayList, taskListState);
                            composer3.updateRememberedValue(onToggleAll);
                        }
                        SettingsRows.textButton((Function0) onToggleAll, string2, null, z4, true, false, composer3, 196608, 84);
                        composer3.endNode();
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return unit;
                }
            // moved verbatim to UpdateSettingsLambdaUnreachedCases (cases 0, 3, no creator (ExtraContent, JSContext ... are not in the tree))
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) primary;
                    Function2 checkUpdate = (Function2) tertiary;
                    Function1 onResult = (Function1) quaternary;
                    MutableState mutableState5 = (MutableState) secondary;
                    Composer composer5 = (Composer) obj2;
                    int intValue5 = (Integer) obj3;
                    if (composer5.shouldExecute((intValue5 & 0x11) != 16, intValue5 & 1)) {
                        MainUI.row(null, "Muses", null, null, null, ComposableLambdaHelper.composableLambda(137940482, new AboutVersionLabel((byte) 9), composer5), null, null,
                                null, false, composer5, 1572912, 0, 32701);
                        // With flag false the check row is left out, and an empty keyed group
                        // takes its place.
                        if (flag) {
                            composer5.startReplaceGroup(788703419);
                            // The check row is disabled while mutableState5 holds true.
                            boolean enabled = !(Boolean) mutableState5.getValue();
                            ComposableLambdaImpl icon = ComposableLambdaHelper.composableLambda(-955303417, new CheckUpdateIcon(mutableState5, (byte) 6), composer5);
                            // The literal string is constant between calls, so only the scope, the
                            // check function and onResult can trigger a rebuild of the click
                            // handler.
                            boolean h9 = composer5.changedInstance(coroutineScope) | composer5.changedInstance(checkUpdate) | composer5.changed("0.9.17") | composer5.changed(onResult);
                            Object onCheck = composer5.rememberedValue();
                            if (h9 || onCheck == empty) {
                                // The handler is stored before it is assigned, so this pass and
                                // later passes use the same instance.
                                UpdateCheckAction updateCheckAction = new UpdateCheckAction(coroutineScope, mutableState5, checkUpdate, onResult, (byte) 7);
                                composer5.updateRememberedValue(updateCheckAction);
                                onCheck = updateCheckAction;
                            }
                            MainUI.row(null, "检查更新", null, null, null, icon, null, (Function0) onCheck, null, enabled, composer5,
                                    1572912, 0, 23997);
                            composer5.endReplaceGroup();
                        } else {
                            composer5.startReplaceGroup(790584406);
                            composer5.endReplaceGroup();
                        }
                    } else {
                        composer5.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    top.yukonga.miuix.kmp.theme.Colors colorScheme5 = (top.yukonga.miuix.kmp.theme.Colors) primary;
                    UpdatePrefs updatePrefs = (UpdatePrefs) secondary;
                    UpdateToggles updateToggles = (UpdateToggles) tertiary;
                    AndroidReleaseInfo androidReleaseInfo = (AndroidReleaseInfo) quaternary;
                    Composer composer6 = (Composer) obj2;
                    int intValue6 = (Integer) obj3;
                    if (composer6.shouldExecute((intValue6 & 0x11) != 16, intValue6 & 1)) {
                        Modifier.Companion companion = Modifier.Companion;
                        Modifier c04 = BundleCopier.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 12.0F, 0.0F, 0.0F, 13);
                        MeasurePolicy columnPolicy = ColorStateFactory.create(Spacings.spacedBy(6.0F), Colors.start, composer6, 6);
                        int hashCode6 = Long.hashCode(composer6.getCompositeKeyHashCode());
                        CompositionLocalMap l5 = composer6.getCurrentCompositionLocalMap();
                        Modifier d6 = ModifierMaterializer.materialize(composer6, c04);
                        composer6.startNode();
                        if (composer6.getInserting()) {
                            composer6.createNode(nodeFactory);
                        } else {
                            composer6.useNode();
                        }
                        ComposerSlots.update(ComposeUiNode.Companion.getSetMeasurePolicy(), composer6, columnPolicy);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer6, l5);
                        Integer keyHash6 = hashCode6;
                        ComposerSlots.update(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer6, keyHash6);
                        ComposerSlots.applyKeyHash(composer6);
                        ComposerSlots.update(ComposeUiNode.Companion.getSetModifier(), composer6, d6);
                        // The section heading uses 13sp text at half the content colour's alpha.
                        long n = TextUnits.sp(13);
                        ox2.e("更新选项", null, ColorValue.withAlpha(colorScheme5.getOnSurface(), 0.5F), n, null, 0L, null, 0L, 0, false,
                                0, 0, null, null, composer6, 24582, 0, 262122);
                        boolean autoCheck = updatePrefs.autoCheck;
                        long j2 = updatePrefs.lastCheckTime;
                        ProfileNavUtils.switchRow("自动检查更新",
                                "每天检查一次，不打断播放", autoCheck, updateToggles.onAutoCheckChange, composer6,
                                54);
                        ProfileNavUtils.switchRow("仅 Wi-Fi 自动下载",
                                "下载完成后，由你确认安装", updatePrefs.wifiOnly, updateToggles.onWifiOnlyChange,
                                composer6, 54);
                        // The last-check line appears only for a positive timestamp, so 0 or any
                        // negative value hides it. The time is formatted as month-day and
                        // hour:minute in the device default locale.
                        if (j2 > 0L) {
                            composer6.startReplaceGroup(-1905218924);
                            String str14 = HashCombiner.concat("上次成功检查：",
                                    new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(j2)));
                            Modifier c05 = BundleCopier.padding(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                            long n2 = TextUnits.sp(11);
                            ox2.e(str14, c05, ColorValue.withAlpha(colorScheme5.getOnSurface(), 0.4F), n2, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6,
                                    24624, 0, 262120);
                            composer6.endReplaceGroup();
                        } else {
                            composer6.startReplaceGroup(-1905011348);
                            composer6.endReplaceGroup();
                        }
                        // The warning appears when flag is set and the release info is null or has
                        // no checksum. Each branch starts its own group, and the single end(false)
                        // below closes whichever one was opened.
                        if (flag && (androidReleaseInfo != null ? androidReleaseInfo.sha256 : null) == null) {
                            composer6.startReplaceGroup(-1904949937);
                            long n3 = TextUnits.sp(12);
                            ox2.e("此版本缺少校验值，请使用更多选项中的网页下载",
                                    null, ColorValue.withAlpha(colorScheme5.getOnSurface(), 0.65F), n3, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6,
                                    24582, 0, 262122);
                        } else {
                            composer6.startReplaceGroup(-1904860564);
                        }
                        composer6.endReplaceGroup();
                        // This closes the column node opened above.
                        composer6.endNode();
                    } else {
                        composer6.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
