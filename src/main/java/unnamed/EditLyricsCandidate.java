/*
 * Value holder for one lyrics candidate: its text, format, source and optional translation, with
 * equality, hashing and a printable form built from all four fields.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EditLyricsCandidate {
   public final String text;
   public final String format;
   public final String source;
   public final String translationText;

   public EditLyricsCandidate(String text, String format, String source, String translationText) {
      this.text = text;
      this.format = format;
      this.source = source;
      this.translationText = translationText;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EditLyricsCandidate)) {
         return false;
      } else {
         EditLyricsCandidate candidate = (EditLyricsCandidate) other;
         // Fields are compared in the same order the hash folds them, and the first mismatch
         // returns false.
         if (!Checks.areEqual(this.text, candidate.text)) {
            return false;
         } else if (!Checks.areEqual(this.format, candidate.format)) {
            return false;
         } else if (!Checks.areEqual(this.source, candidate.source)) {
            return false;
         } else {
            return Checks.areEqual(this.translationText, candidate.translationText);
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds text, format and source with multiplier 31 through HashUtil.combine; text is
      // dereferenced directly, so a null text throws here, while a null translationText adds 0.
      int hash = HashUtil.combine(HashUtil.combine(this.text.hashCode() * 31, 31, this.format), 31, this.source);
      String translation = this.translationText;
      return hash + (translation == null ? 0 : translation.hashCode());
   }

   @Override
   public String toString() {
      // Text, format and source go through StringParts, while the translation is appended with
      // plain concatenation, so a null translation prints as null.
      return StringParts.finish(
         StringParts.start("EditLyricsCandidate(text=", this.text, ", format=", this.format, ", source="),
         this.source,
         ", translationText=" +
         this.translationText +
         ")"
      );
   }
}
