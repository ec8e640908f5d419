package unnamed;

/**
 * Info through Error continue the ordinals at 2 to 4.
 */
public
enum LogLevel {
    Verbose,  // 0
    Debug,    // 1
    Info,
    Warn,
    Error;

    /** Warn under the name the playback callbacks use. */
    public static final LogLevel WARN = Warn;
}
