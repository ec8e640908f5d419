package unnamed;

// The level named in the third field of a log line ("L\t<time>\t<LEVEL>\t<tag>\t<message>"), as the log writers spell it.
public enum LineRecordType {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR
}
