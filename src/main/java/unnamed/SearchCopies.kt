package unnamed

/** Copies of the search state and of one source's results with named arguments, for the Kotlin callers. */
fun SearchState.copy(sourceSearches: List<SearchItem> = this.sourceSearches): SearchState =
    SearchState(tab, query, isSearchActive, hasSearched, lastQuery, sourceSearches, preferOriginal, notice, isExpanded)

fun SearchItem.copy(loadingMore: Boolean = this.loadingMore): SearchItem =
    SearchItem(key, label, items, isLoading, error, hasMore, page, loadingMore)
