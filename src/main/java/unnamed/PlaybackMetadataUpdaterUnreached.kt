// Kept out of the build (S4-COLL): lines of PlaybackMetadataUpdater.kt moved verbatim. They need what the tree lacks:
// the service's now-playing store (nowPlayingStoreLazy: setCurrent / setCurrentById; no class of the tree has them)
// and PlaybackService.onLocalSongPlayed (the local songs' extra bookkeeping; not in the tree's service).

            // Queue playback passes the entry's fields directly; otherwise now-playing resolves
            // the song by its id.
            if (fromQueue) {
                service.nowPlayingStoreLazy.value.setCurrent(
                    entry.id,
                    entry.title,
                    entry.subtitle,
                    entry.friend,
                    isPlaying
                )
            } else {
                service.nowPlayingStoreLazy.value.setCurrentById(songId, isPlaying)
            }

        // Locally stored songs get extra bookkeeping off the main thread
        if (localSong != null && localSong.sourceType != "ONLINE") {
            withContext(Dispatchers.IO) {
                service.onLocalSongPlayed(localSong)
            }
        }
