package unnamed;

import java.util.List;

/** The outcome of a matching run as SwitchingComposable 21 shows it: the candidates found and the songs left unmatched. */
public final class MatchSummary {
    public final List candidates;
    public final List unmatched;

    public MatchSummary(List candidates, List unmatched) {
        this.candidates = candidates;
        this.unmatched = unmatched;
    }
}
