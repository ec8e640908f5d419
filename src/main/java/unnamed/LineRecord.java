package unnamed;

// One parsed log line: time, level, tag, message, and a flag the parser starts at false.
public final class LineRecord {
    public final long time;
    public final LineRecordType type;
    public final String tag;
    public final String message;
    public final boolean flag;

    public LineRecord(long time, LineRecordType type, String tag, String message, boolean flag) {
        this.time = time;
        this.type = type;
        this.tag = tag;
        this.message = message;
        this.flag = flag;
    }
}
