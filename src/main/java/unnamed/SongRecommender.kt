/*
 * Builds a ranking snapshot from three sources: library songs, recent plays and a stored per-song
 * ranking. rankSongs scores songs that were recently played or ranked, sums the scores per artist,
 * and counts artists and albums across the library. It also builds a shuffled id list and a
 * title-to-artist index, then packs everything into one RankingResult.
 */
package unnamed

import com.alvetra.player.core.data.dao.SongDao
import kotlin.math.exp
import kotlin.math.ln
import kotlin.random.Random

/**
 * Builds listening statistics and recommendations from the local library,
 * the recent plays and the per-song play counts.
 */
class SongRecommender(
    private val songDao: SongDao,
    private val rankingData: SongRankingData,
    private val settings: RecentPlaysStore,
) {
    private val random: Random = Random.Default

    suspend fun rankSongs(
        topArtistLimit: Int = 30,
        topAlbumLimit: Int = 12,
        shuffleLimit: Int = 60,
    ): RankingResult {
        // Missing songs are dropped here, so every count below, including the song total passed to
        // RankingResult, covers only present songs.
        val songs = loadOrDefault(emptyList()) { songDao.getAll() }
            .filter { !it.isMissing }
        val recentPlays = loadOrDefault(emptyList()) { settings.getRecent() }
        val snapshot = loadOrDefault(RankingSnapshot.EMPTY) { rankingData.load() }

        val now = System.currentTimeMillis()
        val serverRanking = snapshot.stats
        val localSongs = songs.associateBy { it.id }

        // Latest play per song, ignoring timestamps more than 5 minutes in the future.
        val latestPlays = recentPlays
            .filter { it.playedAt <= now + 300_000L }
            .sortedByDescending { it.playedAt }
            .distinctBy { it.songId }
            .associateBy { it.songId }

        // Only ids with a recent play or a ranking entry are candidates; library songs with
        // neither are never scored.
        val scored = (latestPlays.keys + serverRanking.keys)
            .mapNotNull { key ->
                val local = localSongs[key]
                val recent = latestPlays[key]
                val server = serverRanking[key]
                // The title is taken from the library first, then the recent play, then the
                // ranking entry.
                val raw = local?.title ?: if (recent != null) recent.title else server?.title
                val title = raw?.trim().orEmpty()
                // A subtitle such as "Artist - Song" gives "Artist" only when no better source
                // exists; a recent play's subtitle is used only if it has no metadata.
                val reported = local?.artist
                    ?: recent?.metadata?.artist
                    ?: recent?.takeIf { it.metadata == null }?.subtitle?.takeIf { it.contains(" - ") }?.substringBefore(" - ")
                    ?: server?.subtitle?.takeIf { it.contains(" - ") }?.substringBefore(" - ")
                val artistDisplay = reported?.trim().orEmpty()

                // Candidates with a blank title, a blank artist or an unknown artist are discarded
                // before scoring.
                if (title.isBlank() || artistDisplay.isBlank() || artistDisplay.isUnknownArtist()) return@mapNotNull null

                // The age is in fractional days, and it is clamped at zero for play times that
                // fall within the five-minute future tolerance.
                val ageDays = recent?.let { (now - it.playedAt).coerceAtLeast(0L) / 86_400_000.0 }
                // Clamping to 0..25 caps the count term at ln(26), about 3.26.
                val globalPlays = server?.playCount?.coerceIn(0, 25) ?: 0
                // Play counts weigh less once the last play is older than 90 days; recency decays over 14 days.
                val score = ln(globalPlays + 1.0) *
                    (if (ageDays == null || ageDays > 90.0) 0.35 else 1.0) +
                    (if (ageDays == null) 0.0 else exp(-ageDays / 14.0) * (if (globalPlays > 0) 2.0 else 0.5))
                // Only a song with no counted plays and no recent play reaches zero here, for
                // example a score of 0·0.35 + 0.0.
                if (score <= 0.0) return@mapNotNull null
                // The last flag marks a play within 7 days. For 4 plays 7 days ago, the score is
                // ln 5 ≈ 1.609 plus e^-0.5·2 ≈ 1.213, about 2.82.
                ScoredSong(
                    title,
                    SongUtils.normalize(artistDisplay),
                    score,
                    ageDays != null && ageDays <= 7.0,
                )
            }
            .sortedByDescending { it.score }

        // Sum of the three best distinct songs per artist.
        val artistScores = scored
            .distinctBy { SongUtils.normalize(it.title) to it.artistKey }
            .groupBy { it.artistKey }
            .mapValues { (_, artistSongs) -> artistSongs.take(3).sumOf { it.score } }

        // Maps each normalized title to the set of artist keys among songs played within the last
        // 7 days.
        val recentArtistsByTitle = scored
            .filter { it.recentlyPlayed }
            .groupBy { SongUtils.normalize(it.title) }
            .mapValues { (_, titleSongs) -> titleSongs.map { it.artistKey }.toSet() }

        // Counts use the raw artist string, so spellings that normalize to the same key are still
        // counted apart.
        val topArtists = songs.asSequence()
            .map { it.artist }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(topArtistLimit)
            .map { it.key to it.value }

        val topAlbums = songs.asSequence()
            .map { it.album }
            .groupingBy { it }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .take(topAlbumLimit)
            .map { it.key to it.value }

        // Because distinctBy keeps the first song per album name, an album name shared by two
        // artists counts for only one of them.
        val albumCountsByArtist = songs.asSequence()
            .distinctBy { it.album }
            .groupingBy { it.artist }
            .eachCount()
            .entries
            .sortedByDescending { it.value }
            .map { it.key to it.value }

        // Because the list is shuffled before distinct and take, each call yields a different set
        // of up to shuffleLimit ids.
        val shuffledPicks = songs.shuffled(random)
            .asSequence()
            .map { it.id }
            .distinct()
            .take(shuffleLimit)
            .toList()

        val titleArtistIndex = LinkedHashMap<String, MutableSet<String>>()
        for (song in songs) {
            // Only LOCAL and WEBDAV songs feed the index.
            if (song.source != "LOCAL" && song.source != "WEBDAV") continue
            indexTitleArtist(song.title, song.artist, titleArtistIndex)
            // A title is split only when the artist is null or blank and metadataSource is 0.
            if (!song.artist.isNullOrBlank() || song.metadataSource != 0) continue
            // Without artist metadata, the title may hold both parts; index them in either order.
            val cleanedTitle = TITLE_CLEANUP_REGEX.replaceFirst(song.title, "")
            val parts = ARTIST_TITLE_SEPARATOR_REGEX.split(cleanedTitle)
            // Titles that split into three or more parts are not indexed this way.
            if (parts.size == 2) {
                if (parts.any { it.isBlank() }) continue
                indexTitleArtist(parts[1], parts[0], titleArtistIndex)
                indexTitleArtist(parts[0], parts[1], titleArtistIndex)
            }
        }

        // Collects normalized library artists, minus unknown and empty ones, plus every artist
        // that received a score.
        val knownArtists = songs
            .mapNotNull { song -> song.artist?.takeUnless { it.isUnknownArtist() } }
            .map { SongUtils.normalize(it) }
            .filter { it.isNotEmpty() }
            .toSet() + artistScores.keys

        return RankingResult(
            songs.size,
            albumCountsByArtist,
            topArtists,
            topAlbums,
            shuffledPicks,
            titleArtistIndex,
            artistScores,
            knownArtists,
            recentArtistsByTitle,
            emptyList(),
        )
    }
}
