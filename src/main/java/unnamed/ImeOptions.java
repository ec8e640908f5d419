/*
 * Immutable keyboard configuration: line mode, capitalization, autocorrect, keyboard type, IME
 * action and hint locales. It compares and hashes by all six values. toString renders the integer
 * codes as names through helper lookups.
 */
package unnamed;

import androidx.compose.ui.text.intl.LocaleList;

public final class ImeOptions {
    /**
     * Shared default: not single-line, capitalization 0, autocorrect on, keyboard type 1, IME
     * action 1, no hint locales.
     */
    public static final ImeOptions DEFAULT = new ImeOptions(false, 0, true, 1, 1, LocaleList.Companion.getEmpty());
    public final boolean singleLine;
    public final int capitalization;
    public final boolean autoCorrect;
    public final int keyboardType;
    public final int imeAction;
    public final LocaleList localeList;

    public ImeOptions(boolean singleLine, int capitalization, boolean autoCorrect, int keyboardType, int imeAction, LocaleList localeList) {
        this.singleLine = singleLine;
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImeOptions)) {
            return false;
        }
        ImeOptions imeOptions = (ImeOptions) other;
        // Every one of the six fields must match; the locale lists are compared with areEqual.
        return this.singleLine == imeOptions.singleLine && this.capitalization == imeOptions.capitalization && this.autoCorrect == imeOptions.autoCorrect && this.keyboardType == imeOptions.keyboardType && this.imeAction == imeOptions.imeAction && kotlin.jvm.internal.Intrinsics.areEqual(this.localeList, imeOptions.localeList);
    }

    @Override
    public final int hashCode() {
        // Folds singleLine, capitalization, autoCorrect, keyboardType and imeAction in that order
        // through the HashCombiner helpers. It then adds the hash of the locale list's inner list.
        // Any field added to equals has to be folded in here too.
        return this.localeList.getLocaleList().hashCode() + HashCombiner.mix(this.imeAction, HashCombiner.mix(this.keyboardType, HashCombiner.mixBoolean(HashCombiner.mix(this.capitalization, Boolean.hashCode(this.singleLine) * 31, 31), 31, this.autoCorrect), 31), 961);
    }

    @Override
    public final String toString() {
        // The integer codes are printed as names rather than numbers; platformImeOptions is always
        // printed as null.
        String capitalizationName = TextInputNames.toCapitalizationName(this.capitalization);
        String strKeyboardTypeName = KeyboardTypes.keyboardTypeName(this.keyboardType);
        String strImeActionName = ImeActions.imeActionName(this.imeAction);
        StringBuilder sb = new StringBuilder("ImeOptions(singleLine=");
        sb.append(this.singleLine);
        sb.append(", capitalization=");
        sb.append(capitalizationName);
        sb.append(", autoCorrect=");
        sb.append(this.autoCorrect);
        sb.append(", keyboardType=");
        sb.append(strKeyboardTypeName);
        sb.append(", imeAction=");
        sb.append(strImeActionName);
        sb.append(", platformImeOptions=null, hintLocales=");
        sb.append(this.localeList);
        sb.append(")");
        return sb.toString();
    }
}
