package unnamed;

/** A song's current download record, as the download summary carries it. */
public final class DownloadRecord {
}
