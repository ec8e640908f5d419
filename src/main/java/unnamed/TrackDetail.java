package unnamed;

/** The head of a track's source list (SwitchingComposable 16): its title and subtitle (null: none). */
public final class TrackDetail {
    public final String title;
    public final String subtitle;

    public TrackDetail(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
