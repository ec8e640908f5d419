package unnamed;

/** A titled row: title and subtitle. */
public final class DragModes {
    public final String title;
    public final String subtitle;

    public DragModes(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
