/*
 * Composable content for a month picker, with kind chosen by the constructor used. Kind 0 draws a
 * text node showing the current value and, when showCandidate is set, a candidate line. Kind 1
 * forwards a YearMonth, two flags and two range providers to MonthPickerUi.monthContent. The
 * fields hold different things in each form, so the casts in invoke are valid only for the
 * matching kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import java.time.YearMonth;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import top.yukonga.miuix.kmp.theme.MiuixLocals;
import top.yukonga.miuix.kmp.theme.TextStyles;
import androidx.compose.ui.text.TextStyle;

public final class MonthPickerContent implements Function2 {
    public final byte kind;
    public final Object current;
    public final Object state;
    public final boolean showCandidate;
    public final Object candidate;
    public final boolean preferAlt;

    /**
     * current holds the value text, state the theme colours and candidate the candidate text.
     */
    public MonthPickerContent(String currentValue, top.yukonga.miuix.kmp.theme.Colors theme, boolean hasDirty, String candidateValue, boolean useAlternative) {
        this.kind = 0;
        this.current = currentValue;
        this.state = theme;
        this.showCandidate = hasDirty;
        this.candidate = candidateValue;
        this.preferAlt = useAlternative;
    }

    /**
     * rangeStart is stored in candidate and rangeEnd in state, which is why kind 1 casts both to
     * Function0.
     */
    public MonthPickerContent(YearMonth currentMonth, boolean preferCentury, boolean showCentury, Function0 rangeStart, Function0 rangeEnd, int flags) {
        this.kind = 1;
        this.current = currentMonth;
        this.showCandidate = preferCentury;
        this.preferAlt = showCentury;
        this.candidate = rangeStart;
        this.state = rangeEnd;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // When the low two bits of changed equal 2 and the composer permits it, the whole
                // body is skipped through skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    MeasurePolicy colorState = ColorStateFactory.create(ColorRole.base, Colors.standard, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifierChain = LayoutUtils.materialize(composer, Modifier.Companion);
                    ComposerTools.Companion.getClass();
                    composer.startReusableNode();
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and its measure policy, locals, key hash and modifier are set
                    // again.
                    if (composer.getInserting()) {
                        composer.createNode(NodeFactories.NODE_CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ComposerSlots.set(NodeUpdates.SET_STATE, composer, colorState);
                    ComposerSlots.set(NodeUpdates.SET_LOCALS, composer, locals);
                    Integer keyHashValue = keyHash;
                    ComposerSlots.set(NodeUpdates.SET_HASH, composer, keyHashValue);
                    ComposerSlots.commitKeyHash(composer);
                    ComposerSlots.set(NodeUpdates.SET_MODIFIER, composer, modifierChain);
                    // Null and whitespace-only values both show the same fixed placeholder text.
                    String str = (String) this.current;
                    if (str != null) {
                        if (StringsKt.isBlank(str)) {
                            str = null;
                        }
                        if (str == null) {
                            str = "未填写";
                        }
                    } else {
                        str = "未填写";
                    }
                    String currentText = "当前：".concat(str);
                    TextStyle bodyStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getBody1();
                    hf3.a(currentText, null, ((top.yukonga.miuix.kmp.theme.Colors) this.state).getOnSurface(), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, false, null, false, null, composer, 0, 0, 4128762);
                    // Each branch opens its own replace group, so the slot structure stays
                    // consistent whether or not the candidate appears. The candidate uses the
                    // primary colour when preferAlt is set and the secondary on-surface colour
                    // otherwise.
                    if (this.showCandidate) {
                        composer.startReplaceGroup(-70363146);
                        String candidateText = "候选：" + (String) this.candidate;
                        TextStyle captionStyle = ((TextStyles) composer.consume(MiuixLocals.textStyles)).getFootnote1();
                        hf3.a(candidateText, null, this.preferAlt ? ((top.yukonga.miuix.kmp.theme.Colors) this.state).getPrimary() : ((top.yukonga.miuix.kmp.theme.Colors) this.state).getOnSurfaceSecondary(), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, false, null, false, null, composer, 0, 0, 4128762);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-70201016);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                YearMonth yearMonth = (YearMonth) this.current;
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int mixed = AppUtilsKt.mixBits(27649);
                MonthPickerUi.monthContent(yearMonth, this.showCandidate, this.preferAlt, (Function0) this.candidate, (Function0) this.state, composer2, mixed);
                return unit;
        }
    }
}
