package unnamed;

import java.util.Map;

/** A song's download state: its key, its current download record and the records of its other versions by song. */
public final class DownloadSummary {
    public final String songId;
    public final DownloadRecord current;
    public final Map crossVersionBySong;

    public DownloadSummary(String songId, DownloadRecord current, Map crossVersionBySong) {
        this.songId = songId;
        this.current = current;
        this.crossVersionBySong = crossVersionBySong;
    }
}
