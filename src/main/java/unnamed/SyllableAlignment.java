/*
 * Two alignment options, LineStart and FirstSyllableOrLineStart, with no further data or behavior.
 */
package unnamed;

public enum SyllableAlignment {
    LineStart,
    FirstSyllableOrLineStart;

    SyllableAlignment() {
    }
}
