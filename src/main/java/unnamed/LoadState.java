package unnamed;

/**
 * A list's two loading flags as ReviewScreenContent's chart list reads them: the first load, and a refresh while the
 * list is shown. ChartUiState (the chart detail state) is one: its canLoadMore is set exactly while a load runs over
 * songs already shown.
 */
public abstract class LoadState {
    public final boolean loading;
    public final boolean refreshing;

    protected LoadState(boolean loading, boolean refreshing) {
        this.loading = loading;
        this.refreshing = refreshing;
    }
}
