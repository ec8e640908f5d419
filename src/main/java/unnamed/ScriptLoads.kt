package unnamed

/** Loads one source script in the fetcher's runtime and session with the usual 15 s budget (true when it is loaded). */
internal suspend fun timedRequest(item: FilterItem2, fetcher: SongFetcher): Boolean =
    item.prepare(fetcher.runtime, fetcher.session, 15000L)

/** Loads one source script (ScriptLoader.loadScript) in the fetcher's runtime and session, 15 s at most. */
internal suspend fun loadItem(item: FilterItem2, fetcher: SongFetcher): Boolean =
    item.loadScript(fetcher.runtime, fetcher.session, 15000L)
