/*
 * Immutable value for one lyrics result, holding its text, a format label and a translation, with
 * field-wise equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LyricsHit
{
    public final String text;
    public final String format;
    public final String translationText;

    public LyricsHit(String text, String format, String translationText)
    {
        this.text = text;
        this.format = format;
        this.translationText = translationText;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        else if (!(o instanceof LyricsHit))
        {
            return false;
        }
        else
        {
            final LyricsHit lyricsHit = (LyricsHit)o;
            // All three fields use null-aware equality, so two hits whose translations are both
            // null can still be equal.
            return Intrinsics.areEqual(this.text, lyricsHit.text)
                                            && Intrinsics.areEqual(this.format, lyricsHit.format)
                                            && Intrinsics.areEqual(this.translationText,
                                                                          lyricsHit.translationText);
        }
    }

    @Override
    public int hashCode()
    {
        // The text hash (0 when null) is multiplied by 31 and folded with format by
        // HashParts.concatParts. The translation hash (0 when null) is added last, so equal hits
        // always hash alike.
        return HashParts.concatParts(((this.text == null) ? 0 : this.text.hashCode()) * 31, 31, this.format)
                + ((this.translationText == null) ?
                        0 : this.translationText.hashCode());
    }

    @Override
    public String toString()
    {
        // Prints as LyricsHit(text=…, format=…, translationText=…) with the fields in declaration
        // order.
        return StringParts.finish(
                StringParts.start("LyricsHit(text=", this.text, ", format=", this.format, ", translationText="),
                this.translationText,
                ")");
    }
}
