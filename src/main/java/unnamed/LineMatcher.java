package unnamed;

import java.util.regex.Pattern;
import kotlin.jvm.functions.Function1;

/**
 * Line predicate. Tag 1 (UpdateChecker): a checksum line "<64 hex digits> <name>" (sha256sum format, the name
 * optionally marked binary with '*') whose name is exactly the given asset name.
 */
public final class LineMatcher implements Function1<Object, Boolean> {
    private static final Pattern SUM_LINE = Pattern.compile("([a-fA-F0-9]{64})\\s+\\*?(.+)");
    public final byte tag;
    public final String name;

    public LineMatcher(byte tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    @Override
    public final Boolean invoke(Object line) {
        java.util.regex.Matcher matcher = SUM_LINE.matcher((String) line);
        return matcher.matches() && matcher.group(2).equals(this.name);
    }
}
