package unnamed

/** What a review search asks a provider for. */
enum class RequestType {
    TEXT,
    COVER,
    LYRICS,
}
