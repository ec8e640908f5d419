package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

// Kotlin's Sequence.joinToString in its defaults form: bits 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform.
public final class au5 {
    private au5() {
    }

    public static String S(Sequence sequence, CharSequence separator, CharSequence prefix, int mask) {
        return SequencesKt.joinToString(sequence, separator, (mask & 2) != 0 ? "" : prefix, "", -1, "...", null);
    }
}
