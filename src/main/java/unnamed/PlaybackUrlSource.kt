package unnamed

// The owner of the suspend step that SuspendBridge resumes.
interface PlaybackUrlSource {
    suspend fun fetchPlaybackUrl(request: TrackRequest?): Any?
}
