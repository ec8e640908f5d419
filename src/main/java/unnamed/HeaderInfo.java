package unnamed;

/** The header of a download entry: its status title and the line under it. */
public final class HeaderInfo {
    public final String title;
    public final String subtitle;

    public HeaderInfo(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
