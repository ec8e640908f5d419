package unnamed;

/** The online artist page's performer choice (TaskDispatcher2 type 16): the selected artist, null while none is chosen. */
public final class ArtistSelection {
    public final OnlineArtistRef selected;

    public ArtistSelection(OnlineArtistRef selected) {
        this.selected = selected;
    }
}
