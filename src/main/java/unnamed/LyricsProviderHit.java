/*
 * Immutable record of one lyrics lookup result: the lyrics text and its format, plus optional
 * translation and three romanization texts. It compares and hashes by all six fields. A shorter
 * constructor builds a hit from a bit mask that nulls chosen optional texts.
 */
package unnamed;

public final class LyricsProviderHit {
    public final String text;
    public final LyricsFormat format;
    public final String translationText;
    public final String romanizationText;
    public final String romanizationBaseText;
    public final String romanizationFallbackText;

    /**
     * text and format must be non-null because hashCode calls hashCode on both without a check;
     * the four other texts may be null.
     */
    public LyricsProviderHit(String text, LyricsFormat format, String translationText, String romanizationText, String romanizationBaseText, String romanizationFallbackText) {
        this.text = text;
        this.format = format;
        this.translationText = translationText;
        this.romanizationText = romanizationText;
        this.romanizationBaseText = romanizationBaseText;
        this.romanizationFallbackText = romanizationFallbackText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricsProviderHit)) {
            return false;
        }
        LyricsProviderHit lyricsProviderHit = (LyricsProviderHit) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, lyricsProviderHit.text)) {
            return false;
        }
        // format is compared by reference, not with equals.
        if (this.format != lyricsProviderHit.format) {
            return false;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.translationText, lyricsProviderHit.translationText) && kotlin.jvm.internal.Intrinsics.areEqual(this.romanizationText, lyricsProviderHit.romanizationText) && kotlin.jvm.internal.Intrinsics.areEqual(this.romanizationBaseText, lyricsProviderHit.romanizationBaseText) && kotlin.jvm.internal.Intrinsics.areEqual(this.romanizationFallbackText, lyricsProviderHit.romanizationFallbackText)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, with a null text contributing 0.
        int iHashCode = ((this.format.hashCode() + (this.text.hashCode() * 31)) * 31) + (this.translationText == null ? 0 : this.translationText.hashCode());
        String str = this.romanizationText;
        int iHashCode2 = (((iHashCode * 31) + (str == null ? 0 : str.hashCode())) * 31) + (this.romanizationBaseText == null ? 0 : this.romanizationBaseText.hashCode());
        String str2 = this.romanizationFallbackText;
        return (iHashCode2 * 31) + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints under the label OnlineLyricsProviderHit; base and fallback romanization appear
        // last.
        StringBuilder sb = new StringBuilder("OnlineLyricsProviderHit(text=");
        sb.append(this.text);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", translationText=");
        SaltedText.appendSection(sb, this.translationText, ", romanizationText=", this.romanizationText, ", romanizationBaseText=");
        return SaltedText.endSectionWith(sb, this.romanizationBaseText, ", romanizationFallbackText=", this.romanizationFallbackText, ")");
    }

    /**
     * Bit 4 of mask nulls translationText and bit 8 nulls romanizationText; base and fallback are
     * always null. For example, mask 12 keeps only text and format.
     */
    public LyricsProviderHit(String text, LyricsFormat lyricsFormat, String translationText, String romanizationText, int mask) {
        this(text, lyricsFormat, (mask & 4) != 0 ? null : translationText, (mask & 8) != 0 ? null : romanizationText, null, null);
    }
}
