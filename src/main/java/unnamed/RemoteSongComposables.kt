package unnamed

import androidx.compose.runtime.Composable

/** The statistics page's top-songs rows; ComposableLambda kind 7 is RemoteSongItem's restart. */
object RemoteSongComposables {
    /** One of the songs played most ([index]: its place in the list): its title with its play count, as the card's rows. */
    @JvmStatic
    @Composable
    fun RemoteSongItem(index: Int, song: RemoteSongInfo) {
        StatsViews.statRow(song.title, "${song.playCount} 次")
    }
}
