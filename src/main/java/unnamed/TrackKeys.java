package unnamed;

/** Whether a download task's track is a given song (StatefulLambda 11): the same song id, as the download queue keys its tasks. */
public final class TrackKeys {
    private TrackKeys() {
    }

    public static boolean sameTrack(DownloadTrack track, SongScanItem song) {
        return track.id.equals(song.id);
    }
}
