package unnamed;

/**
 * Result of DiagnosticLog.exportArchive: files and bytes written to the zip, and the log's
 * dropped / truncated / write-failure counters at export time.
 */
public final class ExportSummary {
    public final int fileCount;
    public final long totalBytes;
    public final long dropped;
    public final long truncated;
    public final long writeFailures;

    public ExportSummary(int fileCount, long totalBytes, long dropped, long truncated, long writeFailures) {
        this.fileCount = fileCount;
        this.totalBytes = totalBytes;
        this.dropped = dropped;
        this.truncated = truncated;
        this.writeFailures = writeFailures;
    }

    @Override
    public final String toString() {
        return "ExportSummary(fileCount=" + this.fileCount + ", totalBytes=" + this.totalBytes + ", dropped=" + this.dropped
                + ", truncated=" + this.truncated + ", writeFailures=" + this.writeFailures + ")";
    }
}
