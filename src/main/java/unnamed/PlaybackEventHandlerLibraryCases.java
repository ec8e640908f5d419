package unnamed;

/*
 * KEPT OUT OF THE BUILD (record): PlaybackEventHandler.java line 592 moved here verbatim. With the next line it was
 * ExoPlayerImpl.getShuffleModeEnabled() written out by R8: this line is its private verifyApplicationThread(), which has
 * no public form; the next line now calls the public getShuffleModeEnabled(), which makes the same check.
 */
final class PlaybackEventHandlerLibraryCases {
    void getShuffleModeEnabled(androidx.media3.exoplayer.ExoPlayer player) {
            player.refreshWindow();
    }
}
