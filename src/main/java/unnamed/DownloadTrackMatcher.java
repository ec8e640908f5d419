package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The first commit's merged predicate StatefulLambda 11 names TrackMatcher (that name is the tree's media3 track
 * lookup): tag 0 = a download task of the captured song (TrackKeys.sameTrack).
 */
public final class DownloadTrackMatcher implements Function1 {
    public final SongScanItem song;
    public final byte tag;

    public DownloadTrackMatcher(SongScanItem song, byte tag) {
        this.song = song;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        return TrackKeys.sameTrack(((DownloadItem) item).song, song);
    }
}
