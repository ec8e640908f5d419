/*
 * Annotation for Compose AnnotatedString text that carries one verbatim string. equals, hashCode
 * and toString depend only on that string, so two instances with the same text are equal
 * annotation values.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    public final String verbatim;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof VerbatimTtsAnnotation)) {
            return false;
        } else {
            String val1 = ((VerbatimTtsAnnotation) other).verbatim;
            return this.verbatim.equals(val1);
        }
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return SaltedText.concat("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }

}
