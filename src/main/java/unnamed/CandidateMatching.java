package unnamed;

import kotlin.text.StringsKt;

// Matching helpers of the review's candidate grouping (CandidateGroupList): which two candidates are the same song / album.
public final class CandidateMatching {
    private CandidateMatching() {
    }

    // Text normalized for comparing: "" for null.
    public static String normalizedText(String s) {
        return SongMatcher.normalizeText(s);
    }

    // An id trimmed and lower-cased; null when absent or blank.
    public static String normalizedId(String id) {
        if (id == null || StringsKt.isBlank(id)) {
            return null;
        }
        return StringsKt.trim((CharSequence) id).toString().toLowerCase(java.util.Locale.ROOT);
    }

    // Two ids conflict when both are present and differ.
    public static boolean idsConflict(String first, String second) {
        String a = normalizedId(first);
        String b = normalizedId(second);
        return a != null && b != null && !a.equals(b);
    }

    // Two texts conflict when both are non-empty after normalizing and differ.
    public static boolean textsConflict(String first, String second) {
        String a = normalizedText(first);
        String b = normalizedText(second);
        return a.length() > 0 && b.length() > 0 && !a.equals(b);
    }

    // A candidate's title without its version tags.
    public static String baseTitle(MetadataCandidate candidate) {
        return SongMatcher.parseTitle(candidate.title).title;
    }

    // A duration in seconds; null when absent or not positive.
    public static Double positiveDuration(Double seconds) {
        return seconds != null && seconds.doubleValue() > 0.0 ? seconds : null;
    }
}
