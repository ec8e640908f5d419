package unnamed

/** What a fling has scrolled so far: the animated value that the last frame handed to the scroll. */
class ScrollProgress(var value: Float = 0f)
