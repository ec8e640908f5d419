package unnamed;

/** HELPER: a = SongMatcher.scoreCandidate(candidate, request) (the candidate's match basis, warnings and review flag). */
public final class dk6 {
    private dk6() {
    }

    public static ScoreResult a(MetadataCandidate candidate, TextRequest request) {
        return SongMatcher.scoreCandidate(candidate, request);
    }
}
