package unnamed

/** How many pages ahead the home list keeps loaded. */
class PagingBuffer(val pages: Int)
