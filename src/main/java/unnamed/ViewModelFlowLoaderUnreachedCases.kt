// Kept out of the build (README row): the mode 3 branch (the song search) of ViewModelFlowLoader.invoke, moved verbatim
// from its `when` (after mode 2). It casts SongsViewModel's repository to SongRepositoryImpl and reads its dao, but the
// first commit's SongRepositoryImpl is the settings store over the DataStore (SuggestionLoader: dataStore,
// includeBuiltinFlow), which holds no dao; SongsViewModel's source is SongLibraryRepository (songDao).
package unnamed

// ---- ViewModelFlowLoader.kt, invoke's `when`, after `2 -> { ... }` (moved verbatim) ----
            else -> {
                val collector = first as FlowCollector<Any?>
                // A search needs a non-null query, because the cast throws on null.
                val query = second as String
                val repository = (viewModel as SongsViewModel).repository as SongRepositoryImpl
                // The query is trimmed first, so surrounding spaces do not change the results.
                val results = repository.dao.observeSearch(query.trim())
                collector.emitAll(SongMappingFlow(results, 0.toByte()))
            }
