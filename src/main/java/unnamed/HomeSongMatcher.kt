package unnamed

/**
 * HomeViewModel's song matcher (its constructor's `songMatcher`; the tree's SongMatcher is another class, the static
 * scrape scorer): given the home playlist's songs, answers the ones it could match, each carrying the matched data
 * (HomeViewModel.resolveSongs puts a result in place of the entry with the same title and artist).
 * Bound in Koin by the module that builds HomeViewModel (DefinitionLambda kind 11).
 */
interface HomeSongMatcher {
    suspend fun matchSongs(songs: List<SongItem>): List<SongItem>
}
