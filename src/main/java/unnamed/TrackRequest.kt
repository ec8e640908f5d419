package unnamed

// The request that SuspendBridge keeps across PlaybackUrlSource.fetchPlaybackUrl's suspension.
class TrackRequest
