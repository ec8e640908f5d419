package unnamed;

/**
 * A search result that can be selected for the bulk action (SwitchingComposable 17 reads `selected`): the song and
 * whether it is selected (READING: the line reads only `selected`; the song is what SearchSelectionAction 17 plays).
 */
public final class SelectableSearchResult {
    public final SongScanItem song;
    public final boolean selected;

    public SelectableSearchResult(SongScanItem song, boolean selected) {
        this.song = song;
        this.selected = selected;
    }
}
