package unnamed;

/**
 * Status lines of a download task card (ListUtils.downloadTaskCard): the title, the progress fraction (null when
 * unknown or indeterminate) and the detail line.
 */
public final class TaskStatusText {
    public final String title;
    public final Float progress;
    public final String detail;

    public TaskStatusText(String title, Float progress, String detail) {
        this.title = title;
        this.progress = progress;
        this.detail = detail;
    }
}
