// Kept out of the build (S4-COLL): lines of PlaybackMetadataUpdater.kt moved verbatim. They need what the tree lacks:
// PlaybackService.onLocalSongPlayed (the local songs' extra bookkeeping; no file shows what it does). The now-playing
// store update is back in PlaybackMetadataUpdater.kt (NowPlayingStore).

        // Locally stored songs get extra bookkeeping off the main thread
        if (localSong != null && localSong.sourceType != "ONLINE") {
            withContext(Dispatchers.IO) {
                service.onLocalSongPlayed(localSong)
            }
        }
